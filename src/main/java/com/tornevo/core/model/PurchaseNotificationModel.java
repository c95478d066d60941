/*
 * Immutable description of a purchased item used for a notification: title, id, image, prices,
 * test id and its purchase type. Every field is final and set once in the constructor. Kotlin
 * runtime checks there reject null for each field except price and mrp.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseNotificationModel {

    private final String title ;
    private final String id ;
    private final String image ;
    private final String price ;
    private final String mrp ;
    private final String testId ;
    private final PurchaseType type ;

    public PurchaseNotificationModel(String title,
                                     String id,
                                     String image,
                                     String price,
                                     String mrp,
                                     String testId,
                                     PurchaseType type) {
        // Each check throws before any field is assigned and names the failing parameter, so a
        // half-built object is never returned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.id = id;
        this.image = image;
        // Price and mrp skip the null check and may be null, so code reading them must allow for
        // that.
        this.price = price;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMrp() {
        return this.mrp;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final PurchaseType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Leaves out price and mrp.
        return "PurchaseNotificationModel(title='" + this.title + "', id='" + this.id + "', image='" + this.image + "', testId='" + this.testId + "', type=" + this.type + ')';
    }
}
