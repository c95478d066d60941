package handlers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an unnamed Play-services internal registry (the decompiled code reads its static
 * list only).
 */
public final class HandlerRegistry {
    public static final List entries = new ArrayList();

    private HandlerRegistry() {
    }
}
