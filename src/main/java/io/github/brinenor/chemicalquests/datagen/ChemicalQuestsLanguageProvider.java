/*
 * Generates the chemicalquests translation entries during data generation, picking the strings by
 * the locale given to the constructor; only en_us and ja_jp have entries.
 */
package io.github.brinenor.chemicalquests.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ChemicalQuestsLanguageProvider extends LanguageProvider {

    private final String locale;

    public ChemicalQuestsLanguageProvider(PackOutput output, String locale) {
        super(output, "chemicalquests", locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        switch (locale) {
            case "en_us" -> {
                add("chemicalquests.select_chemical.list_mode.all", "All Chemicals");
                add("ftbquests.task.chemicalquests.chemical", "Chemical");
            }
            case "ja_jp" -> {
                add("chemicalquests.select_chemical.list_mode.all", "全ての化学物質");
                add("ftbquests.task.chemicalquests.chemical", "化学物質");
            }
            // Any other locale makes addTranslations throw, so only the two listed locales can be
            // registered with this provider.
            default -> throw new UnsupportedOperationException();
        }
    }

}
