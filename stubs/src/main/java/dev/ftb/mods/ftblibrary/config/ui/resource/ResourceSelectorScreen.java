// Stand-in for FTB Library's ResourceSelectorScreen: lists, filters and picks resources, with no drawing.
package dev.ftb.mods.ftblibrary.config.ui.resource;

import dev.ftb.mods.ftblibrary.config.ConfigCallback;
import dev.ftb.mods.ftblibrary.config.ResourceConfigValue;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftblibrary.util.SearchTerms;
import dev.ftb.mods.ftblibrary.util.TooltipList;

import java.util.ArrayList;
import java.util.List;

public abstract class ResourceSelectorScreen<T> {
    public static ResourceSelectorScreen<?> openScreen;
    protected final ResourceConfigValue<T> config;
    protected final ConfigCallback callback;

    public ResourceSelectorScreen(ResourceConfigValue<T> config, ConfigCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    protected abstract SearchModeIndex<ResourceSearchMode<T>> getSearchModeIndex();

    protected abstract ResourceButton makeResourceButton(Panel resourcePanel, SelectableResource<T> resource);

    protected abstract int defaultQuantity();

    /**
     * Opening only stores this screen in openScreen here, whereas FTB Library's openGui shows it
     * as a game screen.
     */
    public void openGui() {
        openScreen = this;
    }

    public List<ResourceButton> getResourceButtons(String search) {
        Panel panel = new Panel();
        SearchTerms terms = new SearchTerms(search);
        List<ResourceButton> buttons = new ArrayList<>();
        if (config.allowEmptyResource()) buttons.add(makeResourceButton(panel, null));
        for (SelectableResource<T> resource : getSearchModeIndex().getCurrentSearchMode().getAllResources()) {
            ResourceButton button = makeResourceButton(panel, resource);
            if (button.shouldAdd(terms)) buttons.add(button);
        }
        return buttons;
    }

    public void pick(ResourceButton button, long amount) {
        config.setResource(button.resource.copyWithCount(config.fixedResourceSize().orElse(amount > 0 ? amount : defaultQuantity())));
        openScreen = null;
        callback.save(true);
    }

    public void closeGui() {
        openScreen = null;
        callback.save(false);
    }

    public abstract class ResourceButton extends Widget {
        private final SelectableResource<T> resource;

        protected ResourceButton(ResourceSelectorScreen<T> screen, Panel panel, SelectableResource<T> resource) {
            this.resource = resource;
        }

        public T getResource() {
            return resource.resource();
        }

        public abstract boolean shouldAdd(SearchTerms searchTerms);

        public abstract void addMouseOverText(TooltipList list);
    }
}
