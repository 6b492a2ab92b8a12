/*
 * Holds only string constants for the swanhost URI authority, the launch path and the query keys.
 */
package com.baidu.swan.host.core

/**
 * 转发主入口 空实现
 */
object SwanHost {

    const val URI_AUTHORITY = "swanhost"
    const val PATH_LAUNCH = "launch"

    const val QUERY_DATA = "data"
    const val QUERY_REFER = "refer"

}
