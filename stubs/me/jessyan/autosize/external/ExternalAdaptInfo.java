/*
 * Stand-in for AndroidAutoSize (com.github.JessYanCoding:AndroidAutoSize), which no registry here
 * serves: how one activity is adapted, by width or by height, to a design size in dp (0 or less
 * means the design size from AutoSizeConfig).
 */
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final boolean baseOnWidth;
    private final float sizeInDp;

    public ExternalAdaptInfo(boolean isBaseOnWidth, float sizeInDp) {
        this.baseOnWidth = isBaseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
