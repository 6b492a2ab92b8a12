// Stand-in for the pyramid runtime's ServiceReference: a service's domain and name.
package com.baidu.pyramid.runtime.service;

public final class ServiceReference {
    private final String mDomain;
    private final String mName;

    public ServiceReference(String domain, String name) {
        mDomain = domain;
        mName = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceReference && ((ServiceReference) o).mDomain.equals(mDomain)
                && ((ServiceReference) o).mName.equals(mName);
    }

    @Override
    public int hashCode() {
        return mDomain.hashCode() * 31 + mName.hashCode();
    }

    @Override
    public String toString() {
        return mDomain + "/" + mName;
    }
}
