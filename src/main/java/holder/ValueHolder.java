package holder;

/** A value two callbacks share (the rating dialog: the stars the user picked, read by its submit button). */
public final class ValueHolder {
    public float value;
}
