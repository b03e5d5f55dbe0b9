// Stand-in for FTB Library's SearchModeIndex; the first mode stays current, as nothing switches it.
package dev.ftb.mods.ftblibrary.config.ui.resource;

import java.util.ArrayList;
import java.util.List;

public class SearchModeIndex<T> {
    private final List<T> modes = new ArrayList<>();

    public void appendMode(T mode) {
        modes.add(mode);
    }

    public T getCurrentSearchMode() {
        return modes.get(0);
    }
}
