package com.baidu.searchbox.v8engine;

/** Stands in for the V8 engine's serialized JS value (used as a type only). */
public class JsSerializeValue {
}
