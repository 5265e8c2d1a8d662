// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: the selection modes. NONE
// turns selection off (the adapter's default), SINGLE keeps at most one selected item per section,
// MULTIPLE lets any number be selected.
package mva2.adapter.util;

public enum Mode {
    NONE, SINGLE, MULTIPLE
}
