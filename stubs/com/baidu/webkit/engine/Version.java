// Stand-in for the web-view kernel SDK's Version: "major.minor.build.business", compared part by part.
package com.baidu.webkit.engine;

public final class Version {
    public final int major;
    public final int minor;
    public final int build;
    public final int business;
    private final String mRaw;

    public Version(String raw) {
        if (raw == null) {
            throw new InvalidZeusVersionException("null version");
        }
        String[] parts = raw.trim().split("\\.");
        if (parts.length != 4) {
            throw new InvalidZeusVersionException(raw);
        }
        try {
            major = Integer.parseInt(parts[0]);
            minor = Integer.parseInt(parts[1]);
            build = Integer.parseInt(parts[2]);
            business = Integer.parseInt(parts[3]);
        } catch (NumberFormatException e) {
            throw new InvalidZeusVersionException(raw);
        }
        mRaw = raw.trim();
    }

    public String raw() {
        return mRaw;
    }

    public int compare(Version other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        if (build != other.build) {
            return Integer.compare(build, other.build);
        }
        return Integer.compare(business, other.business);
    }

    /** This (an SDK version) runs an engine needing minSdk: same major and business, minor not older. */
    public boolean compatibleWith(Version minSdk) {
        return minSdk != null && major == minSdk.major && minor >= minSdk.minor && business == minSdk.business;
    }

    @Override
    public String toString() {
        return mRaw;
    }
}
