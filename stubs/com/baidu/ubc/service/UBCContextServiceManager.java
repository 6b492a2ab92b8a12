// Stand-in for the UBC statistics SDK's context service.
package com.baidu.ubc.service;

import com.baidu.ubc.IUBCContext;

public class UBCContextServiceManager implements IUBCContext {
}
