/*
 * Mutable RGBA colour whose four public int channels are stored exactly as given, with no range
 * check; the no-argument constructor gives opaque white.
 */
package net.mirilin.chams.api;

/**
 * RGBA colour, each channel from 0 to 255.
 */
public class Color {
    public int red;
    public int green;
    public int blue;
    public int alpha;

    public Color(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public Color() {
        // Default colour: opaque white.
        this(255, 255, 255, 255);
    }
}
