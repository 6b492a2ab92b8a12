// Stand-in for the UBC statistics SDK's holder of the service factory.
package com.baidu.ubc.service;

import com.baidu.ubc.inter.IUBCServiceFactory;

public final class UBCServiceFactoryProvider {
    static volatile IUBCServiceFactory sFactory;

    private UBCServiceFactoryProvider() {
    }

    public static void setUBCServiceFactory(IUBCServiceFactory factory) {
        sFactory = factory;
    }
}
