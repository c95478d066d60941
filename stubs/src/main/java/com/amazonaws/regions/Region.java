// Stands in for the AWS SDK's Region (com.amazonaws:aws-android-sdk-core): the AWS region that a
// storage bucket lives in; here only its name.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    /** The region with this name, e.g. "ap-south-1". */
    public static Region getRegion(String name) {
        return new Region(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Region && ((Region) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
