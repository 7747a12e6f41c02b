/*
 * Maps TextDesignFontEnum values to font resource ids and falls back to the Droid Arabic Kufi font
 * for any value missing from the table. Fonts can be looked up by enum value or by position in the
 * enum's entries. getFontResList returns them in that same entry order, so index i in the list
 * matches getFontRes(i).
 */
package com.bravonia.alrbea.features.settings_text_designer.domain;

import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignFontEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontMapper {

    /**
     * Returned for any enum value that has no entry in mapper.
     */
    private final int defaultFont = R.font.droid_arabic_kufi;
    private final Map<TextDesignFontEnum, Integer> mapper;

    public FontMapper() {
        mapper = new HashMap<>();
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
     * font is an index into the enum's entries. A value below 0 or at least the entry count makes
     * List.get throw IndexOutOfBoundsException.
     */
    public int getFontRes(int font) {
        return getFontRes(TextDesignFontEnum.getEntries().get(font));
    }

    /**
     * Values without a mapping appear as the default font, so the list has one element per entry
     * and may repeat ids.
     */
    public List<Integer> getFontResList() {
        List<Integer> fontList = new ArrayList<>();
        for (TextDesignFontEnum fontRes : TextDesignFontEnum.getEntries()) {
            fontList.add(getFontRes(fontRes));
        }
        return fontList;
    }

    /**
     * containsKey is checked first so that a missing key returns the default instead of unboxing a
     * null Integer.
     */
    public int getFontRes(TextDesignFontEnum font) {
        if (mapper.containsKey(font)) {
            return mapper.get(font);
        }
        return defaultFont;
    }


}
