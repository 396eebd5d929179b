/*
 * Identifiers for 19 drawable resources, consecutive from 2131165381 to 2131165399 in name order.
 * The names cover check boxes, arrows, button and dialog backgrounds, switch parts and a text
 * cursor.
 */
package com.seltarel.coreui;

public final class R$drawable {
    public static final int pla_check_box = 2131165381;
    public static final int pla_check_box_checked = 2131165382;
    public static final int pla_check_box_normal = 2131165383;
    public static final int pla_ic_arrow_left = 2131165384;
    public static final int pla_ic_arrow_right = 2131165385;
    public static final int pla_ic_granted = 2131165386;
    public static final int pla_ic_image_place = 2131165387;
    public static final int pla_sel_btn_text_color = 2131165388;
    public static final int pla_sel_common_btn_bg = 2131165389;
    public static final int pla_sel_tip_button_bg = 2131165390;
    public static final int pla_shape_custom_toast_bg = 2131165391;
    public static final int pla_shape_dialog_bg = 2131165392;
    public static final int pla_shape_ed = 2131165393;
    public static final int pla_shape_loading_dialog_bg = 2131165394;
    /**
     * The four switch entries, two colored tracks, a thumb and a plain track, take 2131165395 to
     * 2131165398.
     */
    public static final int pla_switch_gray_track = 2131165395;
    public static final int pla_switch_green_track = 2131165396;
    public static final int pla_switch_thumb = 2131165397;
    public static final int pla_switch_track = 2131165398;
    public static final int pla_text_cursor = 2131165399;

    private R$drawable() {
    }
}
