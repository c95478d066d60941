/*
 * Holds one HomeFragment2 reference set at construction and adds no behavior.
 */
package app.fragments;

public final class OwnerBinder {
    public final HomeFragment2 owner;

    public OwnerBinder(HomeFragment2 owner) {
        this.owner = owner;
    }
}
