/*
 * Groups chams configuration into three nested settings objects, for player models, crystals and
 * the hand, whose public mutable fields callers read and change directly. Each nested class has a
 * full constructor that swaps a null color argument for a new Color, so its color fields are
 * non-null right after construction. Each also has a no-argument constructor that chains into the
 * full one with fixed defaults. The outer no-argument constructor builds one default of each
 * group.
 */
package net.mirilin.chams.api;

/**
 * Global configuration options for the chams system.
 *
 * <p>Adjust these settings to control crystal, player model and hand
 * rendering.</p>
 */
public class ChamsSettings {


    /**
     * Configuration options for player model chams.
     */
    public static class PlayerSettings {
        public boolean enabled;
        public boolean ignoreSelf;
        public boolean texturePlayers;
        public Color playerModelColor;
        public double playerModelScale;

        /**
         * The color falls back to a new Color when null; the scale is stored as given, with no
         * range check.
         */
        public PlayerSettings(boolean enabled, boolean ignoreSelf,
                              boolean texturePlayers, Color playerModelColor,
                              double playerModelScale) {
            this.enabled = enabled;
            this.ignoreSelf = ignoreSelf;
            this.texturePlayers = texturePlayers;
            this.playerModelColor = playerModelColor != null ? playerModelColor : new Color();
            this.playerModelScale = playerModelScale;
        }

        public PlayerSettings() {
            // Defaults: disabled, self not ignored, texturing on, a new default color and a scale
            // of 1.0.
            this(false, false, true, null, 1.0d);
        }
    }

    /**
     * Fine grained configuration for crystal effects.
     */
    public static class CrystalSettings {

        public boolean enabled;

        public double crystalScale;

        public double crystalBounceHeight;

        public double crystalRotateSpeed;

        public boolean textureCrystals;

        public boolean renderCrystalCore;

        public Color crystalCoreColor;

        public boolean renderInnerFrame;

        public Color innerFrameColor;

        public boolean renderOuterFrame;

        public Color outerFrameColor;

        /**
         * Each of the three colors is null-checked on its own, so passing null for one color
         * leaves the others as given.
         */
        public CrystalSettings(boolean enabled, double crystalScale,
                               double crystalBounceHeight, double crystalRotateSpeed,
                               boolean textureCrystals, boolean renderCrystalCore,
                               Color crystalCoreColor, boolean renderInnerFrame,
                               Color innerFrameColor, boolean renderOuterFrame,
                               Color outerFrameColor) {
            this.enabled = enabled;
            this.crystalScale = crystalScale;
            this.crystalBounceHeight = crystalBounceHeight;
            this.crystalRotateSpeed = crystalRotateSpeed;
            this.textureCrystals = textureCrystals;
            this.renderCrystalCore = renderCrystalCore;
            this.crystalCoreColor = crystalCoreColor != null ? crystalCoreColor : new Color();
            this.renderInnerFrame = renderInnerFrame;
            this.innerFrameColor = innerFrameColor != null ? innerFrameColor : new Color();
            this.renderOuterFrame = renderOuterFrame;
            this.outerFrameColor = outerFrameColor != null ? outerFrameColor : new Color();
        }

        public CrystalSettings() {
            // Defaults: disabled, scale 0.90, bounce height 3.0, rotate speed 0.5, no texturing,
            // and core, inner frame and outer frame all rendered with new default colors.
            this(false, 0.90D, 3.0D, 0.5D,
                    false, true, null,
                    true, null,
                    true, null);
        }
    }

    /**
     * Configuration options for hand rendering.
     */
    public static class HandSettings {
        public boolean enabled;

        public boolean textureHand;

        public Color handColor;

        public HandSettings(boolean enabled, boolean textureHand, Color handColor) {
            this.enabled = enabled;
            this.textureHand = textureHand;
            this.handColor = handColor != null ? handColor : new Color();
        }

        public HandSettings() {
            // Defaults: disabled, texturing on, a new default color.
            this(false, true, null);
        }
    }

    public PlayerSettings playerSettings;
    public CrystalSettings crystalSettings;
    public HandSettings handSettings;

    /**
     * Stores the three groups as given with no null check, unlike the nested color fields, so a
     * null argument leaves that group null.
     */
    public ChamsSettings(PlayerSettings playerSettings, CrystalSettings crystalSettings, HandSettings handSettings) {
        this.playerSettings = playerSettings;
        this.crystalSettings = crystalSettings;
        this.handSettings = handSettings;
    }

    public ChamsSettings() {
        this(new PlayerSettings(), new CrystalSettings(), new HandSettings());
    }
}
