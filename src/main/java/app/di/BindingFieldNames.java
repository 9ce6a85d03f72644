/*
 * Static lookup from integer binding ids to bindable property names, filled once when the class
 * loads. The ids run from 0 to 16 with no gaps, 0 maps to "_all", and the SparseArray is sized for
 * these 17 entries.
 */
package app.di;

import android.util.SparseArray;

public abstract class BindingFieldNames {
  public static final SparseArray<String> idToName = new SparseArray<>(17);
  static {
    idToName.put(0, "_all");
    idToName.put(1, "editMode");
    idToName.put(2, "isPlaying");
    idToName.put(3, "item");
    idToName.put(4, "itemClickId");
    idToName.put(5, "moreData");
    idToName.put(6, "onClick");
    idToName.put(7, "onClickListener");
    idToName.put(8, "onItemClick");
    idToName.put(9, "onItemClickListener");
    idToName.put(10, "onItemViewClickListener");
    idToName.put(11, "onItemViewLongClickListener");
    idToName.put(12, "page");
    idToName.put(13, "playingItem");
    idToName.put(14, "position");
    idToName.put(15, "selectedItem");
    idToName.put(16, "vm");
  }
}
