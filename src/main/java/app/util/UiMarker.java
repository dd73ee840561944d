package app.util;

/** The marker type R8 gave the merged UI helper holder (UiComponents); it declares nothing. */
public interface UiMarker {
}
