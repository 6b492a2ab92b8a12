package com.baidu.swan.apps.core.turbo;

/** Stands in for the Swan runtime's page-ready event (used as a type only). */
public class PageReadyEvent {
}
