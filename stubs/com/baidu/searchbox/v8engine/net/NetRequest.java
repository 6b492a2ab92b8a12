package com.baidu.searchbox.v8engine.net;

/** Stands in for the V8 engine's native network request (used as a type only). */
public class NetRequest {
}
