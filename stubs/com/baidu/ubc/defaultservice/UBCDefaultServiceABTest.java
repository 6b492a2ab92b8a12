// Stand-in for the UBC statistics SDK's default A/B switches: runtime traces are saved.
package com.baidu.ubc.defaultservice;

import com.baidu.ubc.IUBCABTest;

public class UBCDefaultServiceABTest implements IUBCABTest {
    @Override
    public boolean isUbcRuntimeSaveToYalogEnable() {
        return true;
    }
}
