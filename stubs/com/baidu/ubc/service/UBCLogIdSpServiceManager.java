// Stand-in for the UBC statistics SDK's log-id store.
package com.baidu.ubc.service;

import com.baidu.ubc.inter.IUBCLogIdSpService;

public class UBCLogIdSpServiceManager implements IUBCLogIdSpService {
}
