/*
 * Maps each TextDesignFontEnum value to a font resource id. Values with no mapping fall back to
 * the Droid Arabic Kufi font, so every lookup returns a usable resource. Lookups work by enum
 * value or by position in the enum's entries, and getFontResList returns the ids in that same
 * entry order.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.textDesigner;

import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontMapper {
    /**
     * Filled once in the constructor; any enum value left out here resolves to defaultFont.
     */
    Map<TextDesignFontEnum, Integer> mapper = new HashMap<>();
    private final int defaultFont = R.font.droid_arabic_kufi;


    public FontMapper() {
        mapper.put(TextDesignFontEnum.Jassmin, R.font.jassmin_typo);
        mapper.put(TextDesignFontEnum.Alkalami, R.font.alkalami);
        mapper.put(TextDesignFontEnum.Amiri, R.font.amiri_quran);
        mapper.put(TextDesignFontEnum.Haramain, R.font.arfonts_ae_haramain);
        mapper.put(TextDesignFontEnum.Hebah, R.font.arfonts_hebah);
        mapper.put(TextDesignFontEnum.Ostorah, R.font.arfonts_ostorah);
        mapper.put(TextDesignFontEnum.Bein, R.font.bein_font);
        mapper.put(TextDesignFontEnum.Dinnext, R.font.dinnext_medium);
        mapper.put(TextDesignFontEnum.Kufi, R.font.droid_arabic_kufi);
        mapper.put(TextDesignFontEnum.Dthuluth, R.font.dthuluth_ii);
        mapper.put(TextDesignFontEnum.Frutiger, R.font.frutiger_bold);
        mapper.put(TextDesignFontEnum.Gulzar, R.font.gulzar);
        mapper.put(TextDesignFontEnum.Hasn, R.font.hsn);
        mapper.put(TextDesignFontEnum.Jenine, R.font.jenine);
        mapper.put(TextDesignFontEnum.NotoFufi, R.font.noto_kufi_arabic_regular2);
        mapper.put(TextDesignFontEnum.Qatar, R.font.qatar_2022_bold);
        mapper.put(TextDesignFontEnum.Ruqaa, R.font.qref_ruqaa_ink);
        mapper.put(TextDesignFontEnum.ReemKufi, R.font.reem_kufi);
        mapper.put(TextDesignFontEnum.Teshrin, R.font.teshrin_bold_2);
    }

    /**
     * Looks up the enum entry at the given position, so an index outside the entries range throws
     * from List.get rather than falling back to the default.
     */
    public int getFontRes(int font) {
      return getFontRes(TextDesignFontEnum.getEntries().get(font));
    }

    /**
     * Built in entry order, so element i equals getFontRes(i) and can be used as a
     * position-indexed font table.
     */
    public List<Integer> getFontResList() {
        List<Integer> fontList = new ArrayList<>();

        for (TextDesignFontEnum font : TextDesignFontEnum.getEntries()) {
            fontList.add(getFontRes(font));
        }

        return fontList;
    }

    /**
     * containsKey is checked first so that unmapped values return the default instead of unboxing
     * a null Integer.
     */
    public int getFontRes(TextDesignFontEnum font) {
        if (mapper.containsKey(font))
            return mapper.get(font);
        return defaultFont;
    }
}
