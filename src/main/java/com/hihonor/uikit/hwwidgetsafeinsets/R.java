package com.hihonor.uikit.hwwidgetsafeinsets;

/**
 * R is the class to find resource, including id, layout, dimen etc.
 */
public final class R {
    private R() {
    }

    /**
     * attr
     */
    public static final class attr {
        /**
         * hnEnableGraphicsG2
         */
        public static int hnEnableGraphicsG2 = 2130969085;

        /**
         * hnPickerButton
         */
        public static int hnPickerButton = 2130969101;

        /**
         * hnPickerCardLayout
         */
        public static int hnPickerCardLayout = 2130969102;

        /**
         * hnPickerTitle
         */
        public static int hnPickerTitle = 2130969103;

        /**
         * hwBgEndColor
         */
        public static int hwBgEndColor = 2130969157;

        /**
         * hwBgStartColor
         */
        public static int hwBgStartColor = 2130969158;

        /**
         * hwBlurEffectEnable
         */
        public static int hwBlurEffectEnable = 2130969159;

        /**
         * hwClickAnimationEnabled
         */
        public static int hwClickAnimationEnabled = 2130969167;

        /**
         * hwClickEffectAlpha
         */
        public static int hwClickEffectAlpha = 2130969169;

        /**
         * hwClickEffectColor
         */
        public static int hwClickEffectColor = 2130969170;

        /**
         * hwClickEffectCornerRadius
         */
        public static int hwClickEffectCornerRadius = 2130969171;

        /**
         * hwClickEffectForceDoScaleAnim
         */
        public static int hwClickEffectForceDoScaleAnim = 2130969172;

        /**
         * hwClickEffectMaxRecScale
         */
        public static int hwClickEffectMaxRecScale = 2130969173;

        /**
         * hwClickEffectMinRecScale
         */
        public static int hwClickEffectMinRecScale = 2130969174;

        /**
         * hwClickEffectStyle
         */
        public static int hwClickEffectStyle = 2130969175;

        /**
         * hwColumnEnabled
         */
        public static int hwColumnEnabled = 2130969177;

        /**
         * hwCutoutMode
         */
        public static int hwCutoutMode = 2130969179;

        /**
         * hwFocusedElevationEnabled
         */
        public static int hwFocusedElevationEnabled = 2130969189;

        /**
         * hwFocusedGradientAnimEnabled
         */
        public static int hwFocusedGradientAnimEnabled = 2130969190;

        /**
         * hwFocusedPathColor
         */
        public static int hwFocusedPathColor = 2130969192;

        /**
         * hwFocusedScaleAnimEnabled
         */
        public static int hwFocusedScaleAnimEnabled = 2130969193;

        /**
         * hwFromXDelta
         */
        public static int hwFromXDelta = 2130969194;

        /**
         * hwFromYDelta
         */
        public static int hwFromYDelta = 2130969195;

        /**
         * hwSensitivityMode
         */
        public static int hwSensitivityMode = 2130969244;

        /**
         * hwToXDelta
         */
        public static int hwToXDelta = 2130969256;

        /**
         * hwToYDelta
         */
        public static int hwToYDelta = 2130969257;
        private attr() {
        }
    }

    /**
     * color
     */
    public static final class color {
        /**
         * hovered_color_emphasize
         */
        public static int hovered_color_emphasize = 2131099886;

        /**
         * hovered_color_emphasize_dark
         */
        public static int hovered_color_emphasize_dark = 2131099887;

        /**
         * hwclickeffic_default_color_magic
         */
        public static int hwclickeffic_default_color_magic = 2131099944;

        /**
         * hwclickeffic_default_color_magic_dark
         */
        public static int hwclickeffic_default_color_magic_dark = 2131099945;

        /**
         * ic_layer_01
         */
        public static int ic_layer_01 = 2131099999;

        /**
         * ic_layer_02
         */
        public static int ic_layer_02 = 2131100000;

        /**
         * ic_layer_03
         */
        public static int ic_layer_03 = 2131100001;

        /**
         * magic_accent
         */
        public static int magic_accent = 2131100003;

        /**
         * magic_accent_dark
         */
        public static int magic_accent_dark = 2131100004;

        /**
         * magic_accent_inverse
         */
        public static int magic_accent_inverse = 2131100005;

        /**
         * magic_accent_inverse_dark
         */
        public static int magic_accent_inverse_dark = 2131100006;

        /**
         * magic_accent_inverse_light
         */
        public static int magic_accent_inverse_light = 2131100007;

        /**
         * magic_accent_inverse_translucent
         */
        public static int magic_accent_inverse_translucent = 2131100008;

        /**
         * magic_accent_light
         */
        public static int magic_accent_light = 2131100009;

        /**
         * magic_accent_pressed
         */
        public static int magic_accent_pressed = 2131100010;

        /**
         * magic_accent_pressed_dark
         */
        public static int magic_accent_pressed_dark = 2131100011;

        /**
         * magic_accent_pressed_translucent
         */
        public static int magic_accent_pressed_translucent = 2131100012;

        /**
         * magic_accent_translucent
         */
        public static int magic_accent_translucent = 2131100013;

        /**
         * magic_accent_translucent_contrast
         */
        public static int magic_accent_translucent_contrast = 2131100014;

        /**
         * magic_activated
         */
        public static int magic_activated = 2131100015;

        /**
         * magic_activated_dark
         */
        public static int magic_activated_dark = 2131100016;

        /**
         * magic_activated_end
         */
        public static int magic_activated_end = 2131100017;

        /**
         * magic_activated_end_dark
         */
        public static int magic_activated_end_dark = 2131100018;

        /**
         * magic_activated_end_translucent
         */
        public static int magic_activated_end_translucent = 2131100019;

        /**
         * magic_activated_start
         */
        public static int magic_activated_start = 2131100020;

        /**
         * magic_activated_start_dark
         */
        public static int magic_activated_start_dark = 2131100021;

        /**
         * magic_activated_start_translucent
         */
        public static int magic_activated_start_translucent = 2131100022;

        /**
         * magic_activated_translucent
         */
        public static int magic_activated_translucent = 2131100023;

        /**
         * magic_animationIcon_clickeffic_color
         */
        public static int magic_animationIcon_clickeffic_color = 2131100024;

        /**
         * magic_animationIcon_clickeffic_color_dark
         */
        public static int magic_animationIcon_clickeffic_color_dark = 2131100025;

        /**
         * magic_animationIcon_clickeffic_color_translucent
         */
        public static int magic_animationIcon_clickeffic_color_translucent = 2131100026;

        /**
         * magic_appbar_bg
         */
        public static int magic_appbar_bg = 2131100027;

        /**
         * magic_appbar_bg_blur
         */
        public static int magic_appbar_bg_blur = 2131100028;

        /**
         * magic_appbar_bg_blur_dark
         */
        public static int magic_appbar_bg_blur_dark = 2131100029;

        /**
         * magic_appbar_bg_blur_translucent
         */
        public static int magic_appbar_bg_blur_translucent = 2131100030;

        /**
         * magic_appbar_bg_dark
         */
        public static int magic_appbar_bg_dark = 2131100031;

        /**
         * magic_appbar_bg_translucent
         */
        public static int magic_appbar_bg_translucent = 2131100032;

        /**
         * magic_appbar_icon
         */
        public static int magic_appbar_icon = 2131100033;

        /**
         * magic_appbar_icon_dark
         */
        public static int magic_appbar_icon_dark = 2131100034;

        /**
         * magic_appbar_icon_pressed
         */
        public static int magic_appbar_icon_pressed = 2131100035;

        /**
         * magic_appbar_icon_pressed_dark
         */
        public static int magic_appbar_icon_pressed_dark = 2131100036;

        /**
         * magic_appbar_icon_pressed_translucent
         */
        public static int magic_appbar_icon_pressed_translucent = 2131100037;

        /**
         * magic_appbar_icon_translucent
         */
        public static int magic_appbar_icon_translucent = 2131100038;

        /**
         * magic_appbar_subtitle
         */
        public static int magic_appbar_subtitle = 2131100039;

        /**
         * magic_appbar_subtitle_dark
         */
        public static int magic_appbar_subtitle_dark = 2131100040;

        /**
         * magic_appbar_subtitle_translucent
         */
        public static int magic_appbar_subtitle_translucent = 2131100041;

        /**
         * magic_appbar_title
         */
        public static int magic_appbar_title = 2131100042;

        /**
         * magic_appbar_title_dark
         */
        public static int magic_appbar_title_dark = 2131100043;

        /**
         * magic_appbar_title_translucent
         */
        public static int magic_appbar_title_translucent = 2131100044;

        /**
         * magic_badge_red
         */
        public static int magic_badge_red = 2131100045;

        /**
         * magic_badge_red_dark
         */
        public static int magic_badge_red_dark = 2131100046;

        /**
         * magic_badge_red_translucent
         */
        public static int magic_badge_red_translucent = 2131100047;

        /**
         * magic_black
         */
        public static int magic_black = 2131100048;

        /**
         * magic_bottombar_icon_off
         */
        public static int magic_bottombar_icon_off = 2131100049;

        /**
         * magic_bottombar_icon_off_bg_1
         */
        public static int magic_bottombar_icon_off_bg_1 = 2131100050;

        /**
         * magic_bottombar_icon_off_bg_1_dark
         */
        public static int magic_bottombar_icon_off_bg_1_dark = 2131100051;

        /**
         * magic_bottombar_icon_off_bg_2
         */
        public static int magic_bottombar_icon_off_bg_2 = 2131100052;

        /**
         * magic_bottombar_icon_off_bg_2_dark
         */
        public static int magic_bottombar_icon_off_bg_2_dark = 2131100053;

        /**
         * magic_bottombar_icon_off_dark
         */
        public static int magic_bottombar_icon_off_dark = 2131100054;

        /**
         * magic_bottombar_icon_off_overlay_1
         */
        public static int magic_bottombar_icon_off_overlay_1 = 2131100055;

        /**
         * magic_bottombar_icon_off_overlay_1_dark
         */
        public static int magic_bottombar_icon_off_overlay_1_dark = 2131100056;

        /**
         * magic_bottombar_icon_off_overlay_2
         */
        public static int magic_bottombar_icon_off_overlay_2 = 2131100057;

        /**
         * magic_bottombar_icon_off_overlay_2_dark
         */
        public static int magic_bottombar_icon_off_overlay_2_dark = 2131100058;

        /**
         * magic_bottombar_icon_off_translucent
         */
        public static int magic_bottombar_icon_off_translucent = 2131100059;

        /**
         * magic_bottombar_icon_on
         */
        public static int magic_bottombar_icon_on = 2131100060;

        /**
         * magic_bottombar_icon_on_dark
         */
        public static int magic_bottombar_icon_on_dark = 2131100061;

        /**
         * magic_bottombar_icon_on_overlay
         */
        public static int magic_bottombar_icon_on_overlay = 2131100062;

        /**
         * magic_bottombar_icon_on_overlay_dark
         */
        public static int magic_bottombar_icon_on_overlay_dark = 2131100063;

        /**
         * magic_bottombar_icon_on_translucent
         */
        public static int magic_bottombar_icon_on_translucent = 2131100064;

        /**
         * magic_bottombar_text_off
         */
        public static int magic_bottombar_text_off = 2131100065;

        /**
         * magic_bottombar_text_off_dark
         */
        public static int magic_bottombar_text_off_dark = 2131100066;

        /**
         * magic_bottombar_text_off_translucent
         */
        public static int magic_bottombar_text_off_translucent = 2131100067;

        /**
         * magic_bottombar_text_on
         */
        public static int magic_bottombar_text_on = 2131100068;

        /**
         * magic_bottombar_text_on_dark
         */
        public static int magic_bottombar_text_on_dark = 2131100069;

        /**
         * magic_bottombar_text_on_translucent
         */
        public static int magic_bottombar_text_on_translucent = 2131100070;

        /**
         * magic_button_default
         */
        public static int magic_button_default = 2131100071;

        /**
         * magic_button_default_dark
         */
        public static int magic_button_default_dark = 2131100072;

        /**
         * magic_button_default_disabled
         */
        public static int magic_button_default_disabled = 2131100073;

        /**
         * magic_button_default_disabled_dark
         */
        public static int magic_button_default_disabled_dark = 2131100074;

        /**
         * magic_button_default_disabled_translucent
         */
        public static int magic_button_default_disabled_translucent = 2131100075;

        /**
         * magic_button_default_translucent
         */
        public static int magic_button_default_translucent = 2131100076;

        /**
         * magic_card_bg
         */
        public static int magic_card_bg = 2131100077;

        /**
         * magic_card_bg_2
         */
        public static int magic_card_bg_2 = 2131100078;

        /**
         * magic_card_bg_2_dark
         */
        public static int magic_card_bg_2_dark = 2131100079;

        /**
         * magic_card_bg_2_translucent
         */
        public static int magic_card_bg_2_translucent = 2131100080;

        /**
         * magic_card_bg_dark
         */
        public static int magic_card_bg_dark = 2131100081;

        /**
         * magic_card_bg_translucent
         */
        public static int magic_card_bg_translucent = 2131100082;

        /**
         * magic_center_color
         */
        public static int magic_center_color = 2131100083;

        /**
         * magic_center_color_dark
         */
        public static int magic_center_color_dark = 2131100084;

        /**
         * magic_center_color_translucent
         */
        public static int magic_center_color_translucent = 2131100085;

        /**
         * magic_clickeffic_default_color
         */
        public static int magic_clickeffic_default_color = 2131100086;

        /**
         * magic_clickeffic_default_color_dark
         */
        public static int magic_clickeffic_default_color_dark = 2131100087;

        /**
         * magic_clickeffic_default_color_translucent
         */
        public static int magic_clickeffic_default_color_translucent = 2131100088;

        /**
         * magic_clickeffic_hover_color
         */
        public static int magic_clickeffic_hover_color = 2131100089;

        /**
         * magic_clickeffic_listcard_color
         */
        public static int magic_clickeffic_listcard_color = 2131100090;

        /**
         * magic_clickeffic_listcard_color_dark
         */
        public static int magic_clickeffic_listcard_color_dark = 2131100091;

        /**
         * magic_clickeffic_listcard_color_translucent
         */
        public static int magic_clickeffic_listcard_color_translucent = 2131100092;

        /**
         * magic_color_1
         */
        public static int magic_color_1 = 2131100093;

        /**
         * magic_color_10
         */
        public static int magic_color_10 = 2131100094;

        /**
         * magic_color_10_100
         */
        public static int magic_color_10_100 = 2131100095;

        /**
         * magic_color_10_200
         */
        public static int magic_color_10_200 = 2131100096;

        /**
         * magic_color_10_300
         */
        public static int magic_color_10_300 = 2131100097;

        /**
         * magic_color_10_300_dark
         */
        public static int magic_color_10_300_dark = 2131100098;

        /**
         * magic_color_10_400
         */
        public static int magic_color_10_400 = 2131100099;

        /**
         * magic_color_10_400_dark
         */
        public static int magic_color_10_400_dark = 2131100100;

        /**
         * magic_color_10_400_light
         */
        public static int magic_color_10_400_light = 2131100101;

        /**
         * magic_color_10_50
         */
        public static int magic_color_10_50 = 2131100102;

        /**
         * magic_color_10_500
         */
        public static int magic_color_10_500 = 2131100103;

        /**
         * magic_color_10_500_dark
         */
        public static int magic_color_10_500_dark = 2131100104;

        /**
         * magic_color_10_500_light
         */
        public static int magic_color_10_500_light = 2131100105;

        /**
         * magic_color_10_600
         */
        public static int magic_color_10_600 = 2131100106;

        /**
         * magic_color_10_600_dark
         */
        public static int magic_color_10_600_dark = 2131100107;

        /**
         * magic_color_10_700
         */
        public static int magic_color_10_700 = 2131100108;

        /**
         * magic_color_10_700_dark
         */
        public static int magic_color_10_700_dark = 2131100109;

        /**
         * magic_color_10_800
         */
        public static int magic_color_10_800 = 2131100110;

        /**
         * magic_color_10_800_dark
         */
        public static int magic_color_10_800_dark = 2131100111;

        /**
         * magic_color_10_800_light
         */
        public static int magic_color_10_800_light = 2131100112;

        /**
         * magic_color_10_900
         */
        public static int magic_color_10_900 = 2131100113;

        /**
         * magic_color_10_900_dark
         */
        public static int magic_color_10_900_dark = 2131100114;

        /**
         * magic_color_10_dark
         */
        public static int magic_color_10_dark = 2131100115;

        /**
         * magic_color_10_translucent
         */
        public static int magic_color_10_translucent = 2131100116;

        /**
         * magic_color_10_variant_400
         */
        public static int magic_color_10_variant_400 = 2131100117;

        /**
         * magic_color_10_variant_400_dark
         */
        public static int magic_color_10_variant_400_dark = 2131100118;

        /**
         * magic_color_10_variant_600
         */
        public static int magic_color_10_variant_600 = 2131100119;

        /**
         * magic_color_10_variant_600_dark
         */
        public static int magic_color_10_variant_600_dark = 2131100120;

        /**
         * magic_color_10_variant_700
         */
        public static int magic_color_10_variant_700 = 2131100121;

        /**
         * magic_color_10_variant_700_dark
         */
        public static int magic_color_10_variant_700_dark = 2131100122;

        /**
         * magic_color_11
         */
        public static int magic_color_11 = 2131100123;

        /**
         * magic_color_11_100
         */
        public static int magic_color_11_100 = 2131100124;

        /**
         * magic_color_11_200
         */
        public static int magic_color_11_200 = 2131100125;

        /**
         * magic_color_11_200_dark
         */
        public static int magic_color_11_200_dark = 2131100126;

        /**
         * magic_color_11_300
         */
        public static int magic_color_11_300 = 2131100127;

        /**
         * magic_color_11_300_light
         */
        public static int magic_color_11_300_light = 2131100128;

        /**
         * magic_color_11_400
         */
        public static int magic_color_11_400 = 2131100129;

        /**
         * magic_color_11_400_dark
         */
        public static int magic_color_11_400_dark = 2131100130;

        /**
         * magic_color_11_400_light
         */
        public static int magic_color_11_400_light = 2131100131;

        /**
         * magic_color_11_50
         */
        public static int magic_color_11_50 = 2131100132;

        /**
         * magic_color_11_500
         */
        public static int magic_color_11_500 = 2131100133;

        /**
         * magic_color_11_500_dark
         */
        public static int magic_color_11_500_dark = 2131100134;

        /**
         * magic_color_11_600
         */
        public static int magic_color_11_600 = 2131100135;

        /**
         * magic_color_11_700
         */
        public static int magic_color_11_700 = 2131100136;

        /**
         * magic_color_11_700_dark
         */
        public static int magic_color_11_700_dark = 2131100137;

        /**
         * magic_color_11_800
         */
        public static int magic_color_11_800 = 2131100138;

        /**
         * magic_color_11_900
         */
        public static int magic_color_11_900 = 2131100139;

        /**
         * magic_color_11_900_dark
         */
        public static int magic_color_11_900_dark = 2131100140;

        /**
         * magic_color_11_dark
         */
        public static int magic_color_11_dark = 2131100141;

        /**
         * magic_color_11_translucent
         */
        public static int magic_color_11_translucent = 2131100142;

        /**
         * magic_color_11_variant_100
         */
        public static int magic_color_11_variant_100 = 2131100143;

        /**
         * magic_color_11_variant_100_dark
         */
        public static int magic_color_11_variant_100_dark = 2131100144;

        /**
         * magic_color_11_variant_300
         */
        public static int magic_color_11_variant_300 = 2131100145;

        /**
         * magic_color_11_variant_300_dark
         */
        public static int magic_color_11_variant_300_dark = 2131100146;

        /**
         * magic_color_11_variant_600
         */
        public static int magic_color_11_variant_600 = 2131100147;

        /**
         * magic_color_11_variant_600_dark
         */
        public static int magic_color_11_variant_600_dark = 2131100148;

        /**
         * magic_color_11_variant_700
         */
        public static int magic_color_11_variant_700 = 2131100149;

        /**
         * magic_color_11_variant_700_dark
         */
        public static int magic_color_11_variant_700_dark = 2131100150;

        /**
         * magic_color_12
         */
        public static int magic_color_12 = 2131100151;

        /**
         * magic_color_12_dark
         */
        public static int magic_color_12_dark = 2131100152;

        /**
         * magic_color_12_translucent
         */
        public static int magic_color_12_translucent = 2131100153;

        /**
         * magic_color_1_100
         */
        public static int magic_color_1_100 = 2131100154;

        /**
         * magic_color_1_200
         */
        public static int magic_color_1_200 = 2131100155;

        /**
         * magic_color_1_300
         */
        public static int magic_color_1_300 = 2131100156;

        /**
         * magic_color_1_300_dark
         */
        public static int magic_color_1_300_dark = 2131100157;

        /**
         * magic_color_1_400
         */
        public static int magic_color_1_400 = 2131100158;

        /**
         * magic_color_1_400_dark
         */
        public static int magic_color_1_400_dark = 2131100159;

        /**
         * magic_color_1_400_light
         */
        public static int magic_color_1_400_light = 2131100160;

        /**
         * magic_color_1_50
         */
        public static int magic_color_1_50 = 2131100161;

        /**
         * magic_color_1_500
         */
        public static int magic_color_1_500 = 2131100162;

        /**
         * magic_color_1_500_dark
         */
        public static int magic_color_1_500_dark = 2131100163;

        /**
         * magic_color_1_500_light
         */
        public static int magic_color_1_500_light = 2131100164;

        /**
         * magic_color_1_50_dark
         */
        public static int magic_color_1_50_dark = 2131100165;

        /**
         * magic_color_1_600
         */
        public static int magic_color_1_600 = 2131100166;

        /**
         * magic_color_1_600_dark
         */
        public static int magic_color_1_600_dark = 2131100167;

        /**
         * magic_color_1_600_light
         */
        public static int magic_color_1_600_light = 2131100168;

        /**
         * magic_color_1_700
         */
        public static int magic_color_1_700 = 2131100169;

        /**
         * magic_color_1_700_dark
         */
        public static int magic_color_1_700_dark = 2131100170;

        /**
         * magic_color_1_700_light
         */
        public static int magic_color_1_700_light = 2131100171;

        /**
         * magic_color_1_800
         */
        public static int magic_color_1_800 = 2131100172;

        /**
         * magic_color_1_800_dark
         */
        public static int magic_color_1_800_dark = 2131100173;

        /**
         * magic_color_1_800_light
         */
        public static int magic_color_1_800_light = 2131100174;

        /**
         * magic_color_1_900
         */
        public static int magic_color_1_900 = 2131100175;

        /**
         * magic_color_1_900_dark
         */
        public static int magic_color_1_900_dark = 2131100176;

        /**
         * magic_color_1_dark
         */
        public static int magic_color_1_dark = 2131100177;

        /**
         * magic_color_1_translucent
         */
        public static int magic_color_1_translucent = 2131100178;

        /**
         * magic_color_1_variant_100
         */
        public static int magic_color_1_variant_100 = 2131100179;

        /**
         * magic_color_1_variant_100_dark
         */
        public static int magic_color_1_variant_100_dark = 2131100180;

        /**
         * magic_color_1_variant_300
         */
        public static int magic_color_1_variant_300 = 2131100181;

        /**
         * magic_color_1_variant_300_dark
         */
        public static int magic_color_1_variant_300_dark = 2131100182;

        /**
         * magic_color_1_variant_400
         */
        public static int magic_color_1_variant_400 = 2131100183;

        /**
         * magic_color_1_variant_400_dark
         */
        public static int magic_color_1_variant_400_dark = 2131100184;

        /**
         * magic_color_1_variant_600
         */
        public static int magic_color_1_variant_600 = 2131100185;

        /**
         * magic_color_1_variant_600_dark
         */
        public static int magic_color_1_variant_600_dark = 2131100186;

        /**
         * magic_color_2
         */
        public static int magic_color_2 = 2131100187;

        /**
         * magic_color_2_100
         */
        public static int magic_color_2_100 = 2131100188;

        /**
         * magic_color_2_200
         */
        public static int magic_color_2_200 = 2131100189;

        /**
         * magic_color_2_200_dark
         */
        public static int magic_color_2_200_dark = 2131100190;

        /**
         * magic_color_2_300
         */
        public static int magic_color_2_300 = 2131100191;

        /**
         * magic_color_2_300_dark
         */
        public static int magic_color_2_300_dark = 2131100192;

        /**
         * magic_color_2_300_light
         */
        public static int magic_color_2_300_light = 2131100193;

        /**
         * magic_color_2_400
         */
        public static int magic_color_2_400 = 2131100194;

        /**
         * magic_color_2_400_dark
         */
        public static int magic_color_2_400_dark = 2131100195;

        /**
         * magic_color_2_400_light
         */
        public static int magic_color_2_400_light = 2131100196;

        /**
         * magic_color_2_50
         */
        public static int magic_color_2_50 = 2131100197;

        /**
         * magic_color_2_500
         */
        public static int magic_color_2_500 = 2131100198;

        /**
         * magic_color_2_500_dark
         */
        public static int magic_color_2_500_dark = 2131100199;

        /**
         * magic_color_2_500_light
         */
        public static int magic_color_2_500_light = 2131100200;

        /**
         * magic_color_2_600
         */
        public static int magic_color_2_600 = 2131100201;

        /**
         * magic_color_2_600_dark
         */
        public static int magic_color_2_600_dark = 2131100202;

        /**
         * magic_color_2_700
         */
        public static int magic_color_2_700 = 2131100203;

        /**
         * magic_color_2_700_dark
         */
        public static int magic_color_2_700_dark = 2131100204;

        /**
         * magic_color_2_700_light
         */
        public static int magic_color_2_700_light = 2131100205;

        /**
         * magic_color_2_800
         */
        public static int magic_color_2_800 = 2131100206;

        /**
         * magic_color_2_800_dark
         */
        public static int magic_color_2_800_dark = 2131100207;

        /**
         * magic_color_2_800_light
         */
        public static int magic_color_2_800_light = 2131100208;

        /**
         * magic_color_2_900
         */
        public static int magic_color_2_900 = 2131100209;

        /**
         * magic_color_2_900_dark
         */
        public static int magic_color_2_900_dark = 2131100210;

        /**
         * magic_color_2_dark
         */
        public static int magic_color_2_dark = 2131100211;

        /**
         * magic_color_2_translucent
         */
        public static int magic_color_2_translucent = 2131100212;

        /**
         * magic_color_2_variant_100
         */
        public static int magic_color_2_variant_100 = 2131100213;

        /**
         * magic_color_2_variant_100_dark
         */
        public static int magic_color_2_variant_100_dark = 2131100214;

        /**
         * magic_color_2_variant_300
         */
        public static int magic_color_2_variant_300 = 2131100215;

        /**
         * magic_color_2_variant_300_dark
         */
        public static int magic_color_2_variant_300_dark = 2131100216;

        /**
         * magic_color_2_variant_600
         */
        public static int magic_color_2_variant_600 = 2131100217;

        /**
         * magic_color_2_variant_600_dark
         */
        public static int magic_color_2_variant_600_dark = 2131100218;

        /**
         * magic_color_2_variant_700
         */
        public static int magic_color_2_variant_700 = 2131100219;

        /**
         * magic_color_2_variant_700_dark
         */
        public static int magic_color_2_variant_700_dark = 2131100220;

        /**
         * magic_color_3
         */
        public static int magic_color_3 = 2131100221;

        /**
         * magic_color_3_100
         */
        public static int magic_color_3_100 = 2131100222;

        /**
         * magic_color_3_100_dark
         */
        public static int magic_color_3_100_dark = 2131100223;

        /**
         * magic_color_3_200
         */
        public static int magic_color_3_200 = 2131100224;

        /**
         * magic_color_3_200_dark
         */
        public static int magic_color_3_200_dark = 2131100225;

        /**
         * magic_color_3_200_light
         */
        public static int magic_color_3_200_light = 2131100226;

        /**
         * magic_color_3_300
         */
        public static int magic_color_3_300 = 2131100227;

        /**
         * magic_color_3_300_dark
         */
        public static int magic_color_3_300_dark = 2131100228;

        /**
         * magic_color_3_300_light
         */
        public static int magic_color_3_300_light = 2131100229;

        /**
         * magic_color_3_400
         */
        public static int magic_color_3_400 = 2131100230;

        /**
         * magic_color_3_400_dark
         */
        public static int magic_color_3_400_dark = 2131100231;

        /**
         * magic_color_3_400_light
         */
        public static int magic_color_3_400_light = 2131100232;

        /**
         * magic_color_3_50
         */
        public static int magic_color_3_50 = 2131100233;

        /**
         * magic_color_3_500
         */
        public static int magic_color_3_500 = 2131100234;

        /**
         * magic_color_3_500_dark
         */
        public static int magic_color_3_500_dark = 2131100235;

        /**
         * magic_color_3_600
         */
        public static int magic_color_3_600 = 2131100236;

        /**
         * magic_color_3_600_dark
         */
        public static int magic_color_3_600_dark = 2131100237;

        /**
         * magic_color_3_700
         */
        public static int magic_color_3_700 = 2131100238;

        /**
         * magic_color_3_700_dark
         */
        public static int magic_color_3_700_dark = 2131100239;

        /**
         * magic_color_3_700_light
         */
        public static int magic_color_3_700_light = 2131100240;

        /**
         * magic_color_3_800
         */
        public static int magic_color_3_800 = 2131100241;

        /**
         * magic_color_3_800_dark
         */
        public static int magic_color_3_800_dark = 2131100242;

        /**
         * magic_color_3_800_light
         */
        public static int magic_color_3_800_light = 2131100243;

        /**
         * magic_color_3_900
         */
        public static int magic_color_3_900 = 2131100244;

        /**
         * magic_color_3_900_dark
         */
        public static int magic_color_3_900_dark = 2131100245;

        /**
         * magic_color_3_dark
         */
        public static int magic_color_3_dark = 2131100246;

        /**
         * magic_color_3_translucent
         */
        public static int magic_color_3_translucent = 2131100247;

        /**
         * magic_color_3_variant_100
         */
        public static int magic_color_3_variant_100 = 2131100248;

        /**
         * magic_color_3_variant_100_dark
         */
        public static int magic_color_3_variant_100_dark = 2131100249;

        /**
         * magic_color_3_variant_300
         */
        public static int magic_color_3_variant_300 = 2131100250;

        /**
         * magic_color_3_variant_300_dark
         */
        public static int magic_color_3_variant_300_dark = 2131100251;

        /**
         * magic_color_3_variant_600
         */
        public static int magic_color_3_variant_600 = 2131100252;

        /**
         * magic_color_3_variant_600_dark
         */
        public static int magic_color_3_variant_600_dark = 2131100253;

        /**
         * magic_color_3_variant_700
         */
        public static int magic_color_3_variant_700 = 2131100254;

        /**
         * magic_color_3_variant_700_dark
         */
        public static int magic_color_3_variant_700_dark = 2131100255;

        /**
         * magic_color_4
         */
        public static int magic_color_4 = 2131100256;

        /**
         * magic_color_4_100
         */
        public static int magic_color_4_100 = 2131100257;

        /**
         * magic_color_4_200
         */
        public static int magic_color_4_200 = 2131100258;

        /**
         * magic_color_4_300
         */
        public static int magic_color_4_300 = 2131100259;

        /**
         * magic_color_4_300_light
         */
        public static int magic_color_4_300_light = 2131100260;

        /**
         * magic_color_4_400
         */
        public static int magic_color_4_400 = 2131100261;

        /**
         * magic_color_4_400_light
         */
        public static int magic_color_4_400_light = 2131100262;

        /**
         * magic_color_4_50
         */
        public static int magic_color_4_50 = 2131100263;

        /**
         * magic_color_4_500
         */
        public static int magic_color_4_500 = 2131100264;

        /**
         * magic_color_4_500_dark
         */
        public static int magic_color_4_500_dark = 2131100265;

        /**
         * magic_color_4_500_light
         */
        public static int magic_color_4_500_light = 2131100266;

        /**
         * magic_color_4_600
         */
        public static int magic_color_4_600 = 2131100267;

        /**
         * magic_color_4_600_dark
         */
        public static int magic_color_4_600_dark = 2131100268;

        /**
         * magic_color_4_700
         */
        public static int magic_color_4_700 = 2131100269;

        /**
         * magic_color_4_700_dark
         */
        public static int magic_color_4_700_dark = 2131100270;

        /**
         * magic_color_4_700_light
         */
        public static int magic_color_4_700_light = 2131100271;

        /**
         * magic_color_4_800
         */
        public static int magic_color_4_800 = 2131100272;

        /**
         * magic_color_4_800_dark
         */
        public static int magic_color_4_800_dark = 2131100273;

        /**
         * magic_color_4_800_light
         */
        public static int magic_color_4_800_light = 2131100274;

        /**
         * magic_color_4_900
         */
        public static int magic_color_4_900 = 2131100275;

        /**
         * magic_color_4_dark
         */
        public static int magic_color_4_dark = 2131100276;

        /**
         * magic_color_4_translucent
         */
        public static int magic_color_4_translucent = 2131100277;

        /**
         * magic_color_4_variant_100
         */
        public static int magic_color_4_variant_100 = 2131100278;

        /**
         * magic_color_4_variant_100_dark
         */
        public static int magic_color_4_variant_100_dark = 2131100279;

        /**
         * magic_color_4_variant_300
         */
        public static int magic_color_4_variant_300 = 2131100280;

        /**
         * magic_color_4_variant_300_dark
         */
        public static int magic_color_4_variant_300_dark = 2131100281;

        /**
         * magic_color_4_variant_500
         */
        public static int magic_color_4_variant_500 = 2131100282;

        /**
         * magic_color_4_variant_500_dark
         */
        public static int magic_color_4_variant_500_dark = 2131100283;

        /**
         * magic_color_4_variant_600
         */
        public static int magic_color_4_variant_600 = 2131100284;

        /**
         * magic_color_4_variant_600_dark
         */
        public static int magic_color_4_variant_600_dark = 2131100285;

        /**
         * magic_color_5
         */
        public static int magic_color_5 = 2131100286;

        /**
         * magic_color_5_100
         */
        public static int magic_color_5_100 = 2131100287;

        /**
         * magic_color_5_200
         */
        public static int magic_color_5_200 = 2131100288;

        /**
         * magic_color_5_300
         */
        public static int magic_color_5_300 = 2131100289;

        /**
         * magic_color_5_400
         */
        public static int magic_color_5_400 = 2131100290;

        /**
         * magic_color_5_400_dark
         */
        public static int magic_color_5_400_dark = 2131100291;

        /**
         * magic_color_5_400_light
         */
        public static int magic_color_5_400_light = 2131100292;

        /**
         * magic_color_5_50
         */
        public static int magic_color_5_50 = 2131100293;

        /**
         * magic_color_5_500
         */
        public static int magic_color_5_500 = 2131100294;

        /**
         * magic_color_5_500_dark
         */
        public static int magic_color_5_500_dark = 2131100295;

        /**
         * magic_color_5_500_light
         */
        public static int magic_color_5_500_light = 2131100296;

        /**
         * magic_color_5_600
         */
        public static int magic_color_5_600 = 2131100297;

        /**
         * magic_color_5_600_dark
         */
        public static int magic_color_5_600_dark = 2131100298;

        /**
         * magic_color_5_700
         */
        public static int magic_color_5_700 = 2131100299;

        /**
         * magic_color_5_700_dark
         */
        public static int magic_color_5_700_dark = 2131100300;

        /**
         * magic_color_5_800
         */
        public static int magic_color_5_800 = 2131100301;

        /**
         * magic_color_5_800_dark
         */
        public static int magic_color_5_800_dark = 2131100302;

        /**
         * magic_color_5_800_light
         */
        public static int magic_color_5_800_light = 2131100303;

        /**
         * magic_color_5_900
         */
        public static int magic_color_5_900 = 2131100304;

        /**
         * magic_color_5_900_dark
         */
        public static int magic_color_5_900_dark = 2131100305;

        /**
         * magic_color_5_dark
         */
        public static int magic_color_5_dark = 2131100306;

        /**
         * magic_color_5_translucent
         */
        public static int magic_color_5_translucent = 2131100307;

        /**
         * magic_color_6
         */
        public static int magic_color_6 = 2131100308;

        /**
         * magic_color_6_100
         */
        public static int magic_color_6_100 = 2131100309;

        /**
         * magic_color_6_100_dark
         */
        public static int magic_color_6_100_dark = 2131100310;

        /**
         * magic_color_6_200
         */
        public static int magic_color_6_200 = 2131100311;

        /**
         * magic_color_6_200_dark
         */
        public static int magic_color_6_200_dark = 2131100312;

        /**
         * magic_color_6_300
         */
        public static int magic_color_6_300 = 2131100313;

        /**
         * magic_color_6_300_dark
         */
        public static int magic_color_6_300_dark = 2131100314;

        /**
         * magic_color_6_300_light
         */
        public static int magic_color_6_300_light = 2131100315;

        /**
         * magic_color_6_400
         */
        public static int magic_color_6_400 = 2131100316;

        /**
         * magic_color_6_400_dark
         */
        public static int magic_color_6_400_dark = 2131100317;

        /**
         * magic_color_6_400_light
         */
        public static int magic_color_6_400_light = 2131100318;

        /**
         * magic_color_6_50
         */
        public static int magic_color_6_50 = 2131100319;

        /**
         * magic_color_6_500
         */
        public static int magic_color_6_500 = 2131100320;

        /**
         * magic_color_6_500_dark
         */
        public static int magic_color_6_500_dark = 2131100321;

        /**
         * magic_color_6_500_light
         */
        public static int magic_color_6_500_light = 2131100322;

        /**
         * magic_color_6_50_dark
         */
        public static int magic_color_6_50_dark = 2131100323;

        /**
         * magic_color_6_600
         */
        public static int magic_color_6_600 = 2131100324;

        /**
         * magic_color_6_600_dark
         */
        public static int magic_color_6_600_dark = 2131100325;

        /**
         * magic_color_6_700
         */
        public static int magic_color_6_700 = 2131100326;

        /**
         * magic_color_6_700_light
         */
        public static int magic_color_6_700_light = 2131100327;

        /**
         * magic_color_6_800
         */
        public static int magic_color_6_800 = 2131100328;

        /**
         * magic_color_6_800_dark
         */
        public static int magic_color_6_800_dark = 2131100329;

        /**
         * magic_color_6_900
         */
        public static int magic_color_6_900 = 2131100330;

        /**
         * magic_color_6_900_dark
         */
        public static int magic_color_6_900_dark = 2131100331;

        /**
         * magic_color_6_dark
         */
        public static int magic_color_6_dark = 2131100332;

        /**
         * magic_color_6_translucent
         */
        public static int magic_color_6_translucent = 2131100333;

        /**
         * magic_color_6_variant_100
         */
        public static int magic_color_6_variant_100 = 2131100334;

        /**
         * magic_color_6_variant_100_dark
         */
        public static int magic_color_6_variant_100_dark = 2131100335;

        /**
         * magic_color_6_variant_200
         */
        public static int magic_color_6_variant_200 = 2131100336;

        /**
         * magic_color_6_variant_200_dark
         */
        public static int magic_color_6_variant_200_dark = 2131100337;

        /**
         * magic_color_6_variant_300
         */
        public static int magic_color_6_variant_300 = 2131100338;

        /**
         * magic_color_6_variant_300_dark
         */
        public static int magic_color_6_variant_300_dark = 2131100339;

        /**
         * magic_color_7
         */
        public static int magic_color_7 = 2131100340;

        /**
         * magic_color_7_100
         */
        public static int magic_color_7_100 = 2131100341;

        /**
         * magic_color_7_100_dark
         */
        public static int magic_color_7_100_dark = 2131100342;

        /**
         * magic_color_7_200
         */
        public static int magic_color_7_200 = 2131100343;

        /**
         * magic_color_7_200_dark
         */
        public static int magic_color_7_200_dark = 2131100344;

        /**
         * magic_color_7_300
         */
        public static int magic_color_7_300 = 2131100345;

        /**
         * magic_color_7_300_dark
         */
        public static int magic_color_7_300_dark = 2131100346;

        /**
         * magic_color_7_300_light
         */
        public static int magic_color_7_300_light = 2131100347;

        /**
         * magic_color_7_400
         */
        public static int magic_color_7_400 = 2131100348;

        /**
         * magic_color_7_400_dark
         */
        public static int magic_color_7_400_dark = 2131100349;

        /**
         * magic_color_7_400_light
         */
        public static int magic_color_7_400_light = 2131100350;

        /**
         * magic_color_7_50
         */
        public static int magic_color_7_50 = 2131100351;

        /**
         * magic_color_7_500
         */
        public static int magic_color_7_500 = 2131100352;

        /**
         * magic_color_7_500_dark
         */
        public static int magic_color_7_500_dark = 2131100353;

        /**
         * magic_color_7_50_dark
         */
        public static int magic_color_7_50_dark = 2131100354;

        /**
         * magic_color_7_600
         */
        public static int magic_color_7_600 = 2131100355;

        /**
         * magic_color_7_600_dark
         */
        public static int magic_color_7_600_dark = 2131100356;

        /**
         * magic_color_7_600_light
         */
        public static int magic_color_7_600_light = 2131100357;

        /**
         * magic_color_7_700
         */
        public static int magic_color_7_700 = 2131100358;

        /**
         * magic_color_7_700_dark
         */
        public static int magic_color_7_700_dark = 2131100359;

        /**
         * magic_color_7_700_light
         */
        public static int magic_color_7_700_light = 2131100360;

        /**
         * magic_color_7_800
         */
        public static int magic_color_7_800 = 2131100361;

        /**
         * magic_color_7_800_dark
         */
        public static int magic_color_7_800_dark = 2131100362;

        /**
         * magic_color_7_900
         */
        public static int magic_color_7_900 = 2131100363;

        /**
         * magic_color_7_900_dark
         */
        public static int magic_color_7_900_dark = 2131100364;

        /**
         * magic_color_7_dark
         */
        public static int magic_color_7_dark = 2131100365;

        /**
         * magic_color_7_translucent
         */
        public static int magic_color_7_translucent = 2131100366;

        /**
         * magic_color_7_variant_200
         */
        public static int magic_color_7_variant_200 = 2131100367;

        /**
         * magic_color_7_variant_200_dark
         */
        public static int magic_color_7_variant_200_dark = 2131100368;

        /**
         * magic_color_7_variant_300
         */
        public static int magic_color_7_variant_300 = 2131100369;

        /**
         * magic_color_7_variant_300_dark
         */
        public static int magic_color_7_variant_300_dark = 2131100370;

        /**
         * magic_color_8
         */
        public static int magic_color_8 = 2131100371;

        /**
         * magic_color_8_100
         */
        public static int magic_color_8_100 = 2131100372;

        /**
         * magic_color_8_200
         */
        public static int magic_color_8_200 = 2131100373;

        /**
         * magic_color_8_200_dark
         */
        public static int magic_color_8_200_dark = 2131100374;

        /**
         * magic_color_8_300
         */
        public static int magic_color_8_300 = 2131100375;

        /**
         * magic_color_8_400
         */
        public static int magic_color_8_400 = 2131100376;

        /**
         * magic_color_8_400_dark
         */
        public static int magic_color_8_400_dark = 2131100377;

        /**
         * magic_color_8_400_light
         */
        public static int magic_color_8_400_light = 2131100378;

        /**
         * magic_color_8_50
         */
        public static int magic_color_8_50 = 2131100379;

        /**
         * magic_color_8_500
         */
        public static int magic_color_8_500 = 2131100380;

        /**
         * magic_color_8_500_dark
         */
        public static int magic_color_8_500_dark = 2131100381;

        /**
         * magic_color_8_500_light
         */
        public static int magic_color_8_500_light = 2131100382;

        /**
         * magic_color_8_600
         */
        public static int magic_color_8_600 = 2131100383;

        /**
         * magic_color_8_600_dark
         */
        public static int magic_color_8_600_dark = 2131100384;

        /**
         * magic_color_8_600_light
         */
        public static int magic_color_8_600_light = 2131100385;

        /**
         * magic_color_8_700
         */
        public static int magic_color_8_700 = 2131100386;

        /**
         * magic_color_8_700_dark
         */
        public static int magic_color_8_700_dark = 2131100387;

        /**
         * magic_color_8_700_light
         */
        public static int magic_color_8_700_light = 2131100388;

        /**
         * magic_color_8_800
         */
        public static int magic_color_8_800 = 2131100389;

        /**
         * magic_color_8_800_dark
         */
        public static int magic_color_8_800_dark = 2131100390;

        /**
         * magic_color_8_800_light
         */
        public static int magic_color_8_800_light = 2131100391;

        /**
         * magic_color_8_900
         */
        public static int magic_color_8_900 = 2131100392;

        /**
         * magic_color_8_900_dark
         */
        public static int magic_color_8_900_dark = 2131100393;

        /**
         * magic_color_8_dark
         */
        public static int magic_color_8_dark = 2131100394;

        /**
         * magic_color_8_translucent
         */
        public static int magic_color_8_translucent = 2131100395;

        /**
         * magic_color_8_variant_100
         */
        public static int magic_color_8_variant_100 = 2131100396;

        /**
         * magic_color_8_variant_100_dark
         */
        public static int magic_color_8_variant_100_dark = 2131100397;

        /**
         * magic_color_8_variant_200
         */
        public static int magic_color_8_variant_200 = 2131100398;

        /**
         * magic_color_8_variant_200_dark
         */
        public static int magic_color_8_variant_200_dark = 2131100399;

        /**
         * magic_color_8_variant_600
         */
        public static int magic_color_8_variant_600 = 2131100400;

        /**
         * magic_color_8_variant_600_dark
         */
        public static int magic_color_8_variant_600_dark = 2131100401;

        /**
         * magic_color_9
         */
        public static int magic_color_9 = 2131100402;

        /**
         * magic_color_9_100
         */
        public static int magic_color_9_100 = 2131100403;

        /**
         * magic_color_9_200
         */
        public static int magic_color_9_200 = 2131100404;

        /**
         * magic_color_9_200_dark
         */
        public static int magic_color_9_200_dark = 2131100405;

        /**
         * magic_color_9_300
         */
        public static int magic_color_9_300 = 2131100406;

        /**
         * magic_color_9_300_dark
         */
        public static int magic_color_9_300_dark = 2131100407;

        /**
         * magic_color_9_400
         */
        public static int magic_color_9_400 = 2131100408;

        /**
         * magic_color_9_400_dark
         */
        public static int magic_color_9_400_dark = 2131100409;

        /**
         * magic_color_9_400_light
         */
        public static int magic_color_9_400_light = 2131100410;

        /**
         * magic_color_9_50
         */
        public static int magic_color_9_50 = 2131100411;

        /**
         * magic_color_9_500
         */
        public static int magic_color_9_500 = 2131100412;

        /**
         * magic_color_9_500_dark
         */
        public static int magic_color_9_500_dark = 2131100413;

        /**
         * magic_color_9_500_light
         */
        public static int magic_color_9_500_light = 2131100414;

        /**
         * magic_color_9_600
         */
        public static int magic_color_9_600 = 2131100415;

        /**
         * magic_color_9_600_dark
         */
        public static int magic_color_9_600_dark = 2131100416;

        /**
         * magic_color_9_700
         */
        public static int magic_color_9_700 = 2131100417;

        /**
         * magic_color_9_700_dark
         */
        public static int magic_color_9_700_dark = 2131100418;

        /**
         * magic_color_9_700_light
         */
        public static int magic_color_9_700_light = 2131100419;

        /**
         * magic_color_9_800
         */
        public static int magic_color_9_800 = 2131100420;

        /**
         * magic_color_9_800_dark
         */
        public static int magic_color_9_800_dark = 2131100421;

        /**
         * magic_color_9_800_light
         */
        public static int magic_color_9_800_light = 2131100422;

        /**
         * magic_color_9_900
         */
        public static int magic_color_9_900 = 2131100423;

        /**
         * magic_color_9_900_dark
         */
        public static int magic_color_9_900_dark = 2131100424;

        /**
         * magic_color_9_dark
         */
        public static int magic_color_9_dark = 2131100425;

        /**
         * magic_color_9_translucent
         */
        public static int magic_color_9_translucent = 2131100426;

        /**
         * magic_color_9_variant_100
         */
        public static int magic_color_9_variant_100 = 2131100427;

        /**
         * magic_color_9_variant_100_dark
         */
        public static int magic_color_9_variant_100_dark = 2131100428;

        /**
         * magic_color_9_variant_200
         */
        public static int magic_color_9_variant_200 = 2131100429;

        /**
         * magic_color_9_variant_200_dark
         */
        public static int magic_color_9_variant_200_dark = 2131100430;

        /**
         * magic_color_9_variant_400
         */
        public static int magic_color_9_variant_400 = 2131100431;

        /**
         * magic_color_9_variant_400_dark
         */
        public static int magic_color_9_variant_400_dark = 2131100432;

        /**
         * magic_color_9_variant_700
         */
        public static int magic_color_9_variant_700 = 2131100433;

        /**
         * magic_color_9_variant_700_dark
         */
        public static int magic_color_9_variant_700_dark = 2131100434;

        /**
         * magic_color_avatar_icon_bg_default
         */
        public static int magic_color_avatar_icon_bg_default = 2131100435;

        /**
         * magic_color_avatar_icon_bg_default_dark
         */
        public static int magic_color_avatar_icon_bg_default_dark = 2131100436;

        /**
         * magic_color_avatar_icon_bg_default_translucent
         */
        public static int magic_color_avatar_icon_bg_default_translucent = 2131100437;

        /**
         * magic_color_avatar_icon_fg_default
         */
        public static int magic_color_avatar_icon_fg_default = 2131100438;

        /**
         * magic_color_avatar_icon_fg_default_dark
         */
        public static int magic_color_avatar_icon_fg_default_dark = 2131100439;

        /**
         * magic_color_avatar_icon_fg_default_translucent
         */
        public static int magic_color_avatar_icon_fg_default_translucent = 2131100440;

        /**
         * magic_color_avatar_icon_fg_icon
         */
        public static int magic_color_avatar_icon_fg_icon = 2131100441;

        /**
         * magic_color_avatar_icon_fg_icon_dark
         */
        public static int magic_color_avatar_icon_fg_icon_dark = 2131100442;

        /**
         * magic_color_avatar_icon_fg_text
         */
        public static int magic_color_avatar_icon_fg_text = 2131100443;

        /**
         * magic_color_avatar_icon_fg_text_dark
         */
        public static int magic_color_avatar_icon_fg_text_dark = 2131100444;

        /**
         * magic_color_avatar_icon_fg_text_translucent
         */
        public static int magic_color_avatar_icon_fg_text_translucent = 2131100445;

        /**
         * magic_color_badge
         */
        public static int magic_color_badge = 2131100446;

        /**
         * magic_color_badge_dark
         */
        public static int magic_color_badge_dark = 2131100447;

        /**
         * magic_color_badge_translucent
         */
        public static int magic_color_badge_translucent = 2131100448;

        /**
         * magic_color_bg
         */
        public static int magic_color_bg = 2131100449;

        /**
         * magic_color_bg_card
         */
        public static int magic_color_bg_card = 2131100450;

        /**
         * magic_color_bg_cardview
         */
        public static int magic_color_bg_cardview = 2131100451;

        /**
         * magic_color_bg_cardview_dark
         */
        public static int magic_color_bg_cardview_dark = 2131100452;

        /**
         * magic_color_bg_cardview_translucent
         */
        public static int magic_color_bg_cardview_translucent = 2131100453;

        /**
         * magic_color_bg_dark
         */
        public static int magic_color_bg_dark = 2131100454;

        /**
         * magic_color_bg_floating
         */
        public static int magic_color_bg_floating = 2131100455;

        /**
         * magic_color_bg_floating_dark
         */
        public static int magic_color_bg_floating_dark = 2131100456;

        /**
         * magic_color_bg_floating_translucent
         */
        public static int magic_color_bg_floating_translucent = 2131100457;

        /**
         * magic_color_bg_translucent
         */
        public static int magic_color_bg_translucent = 2131100458;

        /**
         * magic_color_blur_bg
         */
        public static int magic_color_blur_bg = 2131100459;

        /**
         * magic_color_blur_bg_dark
         */
        public static int magic_color_blur_bg_dark = 2131100460;

        /**
         * magic_color_blur_card_extrathick
         */
        public static int magic_color_blur_card_extrathick = 2131100461;

        /**
         * magic_color_blur_card_extrathick_dark
         */
        public static int magic_color_blur_card_extrathick_dark = 2131100462;

        /**
         * magic_color_blur_card_regular
         */
        public static int magic_color_blur_card_regular = 2131100463;

        /**
         * magic_color_blur_card_regular_dark
         */
        public static int magic_color_blur_card_regular_dark = 2131100464;

        /**
         * magic_color_blur_card_thick
         */
        public static int magic_color_blur_card_thick = 2131100465;

        /**
         * magic_color_blur_card_thick_dark
         */
        public static int magic_color_blur_card_thick_dark = 2131100466;

        /**
         * magic_color_blur_card_thin
         */
        public static int magic_color_blur_card_thin = 2131100467;

        /**
         * magic_color_blur_card_thin_dark
         */
        public static int magic_color_blur_card_thin_dark = 2131100468;

        /**
         * magic_color_connected
         */
        public static int magic_color_connected = 2131100469;

        /**
         * magic_color_connected_dark
         */
        public static int magic_color_connected_dark = 2131100470;

        /**
         * magic_color_connected_translucent
         */
        public static int magic_color_connected_translucent = 2131100471;

        /**
         * magic_color_deco_bg_10_end
         */
        public static int magic_color_deco_bg_10_end = 2131100472;

        /**
         * magic_color_deco_bg_10_end_1
         */
        public static int magic_color_deco_bg_10_end_1 = 2131100473;

        /**
         * magic_color_deco_bg_10_end_1_dark
         */
        public static int magic_color_deco_bg_10_end_1_dark = 2131100474;

        /**
         * magic_color_deco_bg_10_end_dark
         */
        public static int magic_color_deco_bg_10_end_dark = 2131100475;

        /**
         * magic_color_deco_bg_10_start
         */
        public static int magic_color_deco_bg_10_start = 2131100476;

        /**
         * magic_color_deco_bg_10_start_1
         */
        public static int magic_color_deco_bg_10_start_1 = 2131100477;

        /**
         * magic_color_deco_bg_10_start_1_dark
         */
        public static int magic_color_deco_bg_10_start_1_dark = 2131100478;

        /**
         * magic_color_deco_bg_10_start_dark
         */
        public static int magic_color_deco_bg_10_start_dark = 2131100479;

        /**
         * magic_color_deco_bg_1_end
         */
        public static int magic_color_deco_bg_1_end = 2131100480;

        /**
         * magic_color_deco_bg_1_end_1
         */
        public static int magic_color_deco_bg_1_end_1 = 2131100481;

        /**
         * magic_color_deco_bg_1_end_1_dark
         */
        public static int magic_color_deco_bg_1_end_1_dark = 2131100482;

        /**
         * magic_color_deco_bg_1_end_dark
         */
        public static int magic_color_deco_bg_1_end_dark = 2131100483;

        /**
         * magic_color_deco_bg_1_start
         */
        public static int magic_color_deco_bg_1_start = 2131100484;

        /**
         * magic_color_deco_bg_1_start_1
         */
        public static int magic_color_deco_bg_1_start_1 = 2131100485;

        /**
         * magic_color_deco_bg_1_start_1_dark
         */
        public static int magic_color_deco_bg_1_start_1_dark = 2131100486;

        /**
         * magic_color_deco_bg_1_start_dark
         */
        public static int magic_color_deco_bg_1_start_dark = 2131100487;

        /**
         * magic_color_deco_bg_2_end
         */
        public static int magic_color_deco_bg_2_end = 2131100488;

        /**
         * magic_color_deco_bg_2_end_1
         */
        public static int magic_color_deco_bg_2_end_1 = 2131100489;

        /**
         * magic_color_deco_bg_2_end_1_dark
         */
        public static int magic_color_deco_bg_2_end_1_dark = 2131100490;

        /**
         * magic_color_deco_bg_2_end_dark
         */
        public static int magic_color_deco_bg_2_end_dark = 2131100491;

        /**
         * magic_color_deco_bg_2_start
         */
        public static int magic_color_deco_bg_2_start = 2131100492;

        /**
         * magic_color_deco_bg_2_start_1
         */
        public static int magic_color_deco_bg_2_start_1 = 2131100493;

        /**
         * magic_color_deco_bg_2_start_1_dark
         */
        public static int magic_color_deco_bg_2_start_1_dark = 2131100494;

        /**
         * magic_color_deco_bg_2_start_dark
         */
        public static int magic_color_deco_bg_2_start_dark = 2131100495;

        /**
         * magic_color_deco_bg_3_end
         */
        public static int magic_color_deco_bg_3_end = 2131100496;

        /**
         * magic_color_deco_bg_3_end_1
         */
        public static int magic_color_deco_bg_3_end_1 = 2131100497;

        /**
         * magic_color_deco_bg_3_end_1_dark
         */
        public static int magic_color_deco_bg_3_end_1_dark = 2131100498;

        /**
         * magic_color_deco_bg_3_end_dark
         */
        public static int magic_color_deco_bg_3_end_dark = 2131100499;

        /**
         * magic_color_deco_bg_3_start
         */
        public static int magic_color_deco_bg_3_start = 2131100500;

        /**
         * magic_color_deco_bg_3_start_1
         */
        public static int magic_color_deco_bg_3_start_1 = 2131100501;

        /**
         * magic_color_deco_bg_3_start_1_dark
         */
        public static int magic_color_deco_bg_3_start_1_dark = 2131100502;

        /**
         * magic_color_deco_bg_3_start_dark
         */
        public static int magic_color_deco_bg_3_start_dark = 2131100503;

        /**
         * magic_color_deco_bg_4_end
         */
        public static int magic_color_deco_bg_4_end = 2131100504;

        /**
         * magic_color_deco_bg_4_end_1
         */
        public static int magic_color_deco_bg_4_end_1 = 2131100505;

        /**
         * magic_color_deco_bg_4_end_1_dark
         */
        public static int magic_color_deco_bg_4_end_1_dark = 2131100506;

        /**
         * magic_color_deco_bg_4_end_dark
         */
        public static int magic_color_deco_bg_4_end_dark = 2131100507;

        /**
         * magic_color_deco_bg_4_start
         */
        public static int magic_color_deco_bg_4_start = 2131100508;

        /**
         * magic_color_deco_bg_4_start_1
         */
        public static int magic_color_deco_bg_4_start_1 = 2131100509;

        /**
         * magic_color_deco_bg_4_start_1_dark
         */
        public static int magic_color_deco_bg_4_start_1_dark = 2131100510;

        /**
         * magic_color_deco_bg_4_start_dark
         */
        public static int magic_color_deco_bg_4_start_dark = 2131100511;

        /**
         * magic_color_deco_bg_5_end
         */
        public static int magic_color_deco_bg_5_end = 2131100512;

        /**
         * magic_color_deco_bg_5_end_1
         */
        public static int magic_color_deco_bg_5_end_1 = 2131100513;

        /**
         * magic_color_deco_bg_5_end_1_dark
         */
        public static int magic_color_deco_bg_5_end_1_dark = 2131100514;

        /**
         * magic_color_deco_bg_5_end_dark
         */
        public static int magic_color_deco_bg_5_end_dark = 2131100515;

        /**
         * magic_color_deco_bg_5_start
         */
        public static int magic_color_deco_bg_5_start = 2131100516;

        /**
         * magic_color_deco_bg_5_start_1
         */
        public static int magic_color_deco_bg_5_start_1 = 2131100517;

        /**
         * magic_color_deco_bg_5_start_1_dark
         */
        public static int magic_color_deco_bg_5_start_1_dark = 2131100518;

        /**
         * magic_color_deco_bg_5_start_dark
         */
        public static int magic_color_deco_bg_5_start_dark = 2131100519;

        /**
         * magic_color_deco_bg_6_end
         */
        public static int magic_color_deco_bg_6_end = 2131100520;

        /**
         * magic_color_deco_bg_6_end_1
         */
        public static int magic_color_deco_bg_6_end_1 = 2131100521;

        /**
         * magic_color_deco_bg_6_end_1_dark
         */
        public static int magic_color_deco_bg_6_end_1_dark = 2131100522;

        /**
         * magic_color_deco_bg_6_end_dark
         */
        public static int magic_color_deco_bg_6_end_dark = 2131100523;

        /**
         * magic_color_deco_bg_6_start
         */
        public static int magic_color_deco_bg_6_start = 2131100524;

        /**
         * magic_color_deco_bg_6_start_1
         */
        public static int magic_color_deco_bg_6_start_1 = 2131100525;

        /**
         * magic_color_deco_bg_6_start_1_dark
         */
        public static int magic_color_deco_bg_6_start_1_dark = 2131100526;

        /**
         * magic_color_deco_bg_6_start_dark
         */
        public static int magic_color_deco_bg_6_start_dark = 2131100527;

        /**
         * magic_color_deco_bg_7_end
         */
        public static int magic_color_deco_bg_7_end = 2131100528;

        /**
         * magic_color_deco_bg_7_end_1
         */
        public static int magic_color_deco_bg_7_end_1 = 2131100529;

        /**
         * magic_color_deco_bg_7_end_1_dark
         */
        public static int magic_color_deco_bg_7_end_1_dark = 2131100530;

        /**
         * magic_color_deco_bg_7_end_dark
         */
        public static int magic_color_deco_bg_7_end_dark = 2131100531;

        /**
         * magic_color_deco_bg_7_start
         */
        public static int magic_color_deco_bg_7_start = 2131100532;

        /**
         * magic_color_deco_bg_7_start_1
         */
        public static int magic_color_deco_bg_7_start_1 = 2131100533;

        /**
         * magic_color_deco_bg_7_start_1_dark
         */
        public static int magic_color_deco_bg_7_start_1_dark = 2131100534;

        /**
         * magic_color_deco_bg_7_start_dark
         */
        public static int magic_color_deco_bg_7_start_dark = 2131100535;

        /**
         * magic_color_deco_bg_8_end
         */
        public static int magic_color_deco_bg_8_end = 2131100536;

        /**
         * magic_color_deco_bg_8_end_1
         */
        public static int magic_color_deco_bg_8_end_1 = 2131100537;

        /**
         * magic_color_deco_bg_8_end_1_dark
         */
        public static int magic_color_deco_bg_8_end_1_dark = 2131100538;

        /**
         * magic_color_deco_bg_8_end_dark
         */
        public static int magic_color_deco_bg_8_end_dark = 2131100539;

        /**
         * magic_color_deco_bg_8_start
         */
        public static int magic_color_deco_bg_8_start = 2131100540;

        /**
         * magic_color_deco_bg_8_start_1
         */
        public static int magic_color_deco_bg_8_start_1 = 2131100541;

        /**
         * magic_color_deco_bg_8_start_1_dark
         */
        public static int magic_color_deco_bg_8_start_1_dark = 2131100542;

        /**
         * magic_color_deco_bg_8_start_dark
         */
        public static int magic_color_deco_bg_8_start_dark = 2131100543;

        /**
         * magic_color_deco_bg_9_end
         */
        public static int magic_color_deco_bg_9_end = 2131100544;

        /**
         * magic_color_deco_bg_9_end_1
         */
        public static int magic_color_deco_bg_9_end_1 = 2131100545;

        /**
         * magic_color_deco_bg_9_end_1_dark
         */
        public static int magic_color_deco_bg_9_end_1_dark = 2131100546;

        /**
         * magic_color_deco_bg_9_end_dark
         */
        public static int magic_color_deco_bg_9_end_dark = 2131100547;

        /**
         * magic_color_deco_bg_9_start
         */
        public static int magic_color_deco_bg_9_start = 2131100548;

        /**
         * magic_color_deco_bg_9_start_1
         */
        public static int magic_color_deco_bg_9_start_1 = 2131100549;

        /**
         * magic_color_deco_bg_9_start_1_dark
         */
        public static int magic_color_deco_bg_9_start_1_dark = 2131100550;

        /**
         * magic_color_deco_bg_9_start_dark
         */
        public static int magic_color_deco_bg_9_start_dark = 2131100551;

        /**
         * magic_color_deco_bg_black_end
         */
        public static int magic_color_deco_bg_black_end = 2131100552;

        /**
         * magic_color_deco_bg_black_end_1
         */
        public static int magic_color_deco_bg_black_end_1 = 2131100553;

        /**
         * magic_color_deco_bg_black_end_1_dark
         */
        public static int magic_color_deco_bg_black_end_1_dark = 2131100554;

        /**
         * magic_color_deco_bg_black_end_dark
         */
        public static int magic_color_deco_bg_black_end_dark = 2131100555;

        /**
         * magic_color_deco_bg_black_start
         */
        public static int magic_color_deco_bg_black_start = 2131100556;

        /**
         * magic_color_deco_bg_black_start_1
         */
        public static int magic_color_deco_bg_black_start_1 = 2131100557;

        /**
         * magic_color_deco_bg_black_start_1_dark
         */
        public static int magic_color_deco_bg_black_start_1_dark = 2131100558;

        /**
         * magic_color_deco_bg_black_start_dark
         */
        public static int magic_color_deco_bg_black_start_dark = 2131100559;

        /**
         * magic_color_deco_bg_default_end
         */
        public static int magic_color_deco_bg_default_end = 2131100560;

        /**
         * magic_color_deco_bg_default_end_dark
         */
        public static int magic_color_deco_bg_default_end_dark = 2131100561;

        /**
         * magic_color_deco_bg_default_start
         */
        public static int magic_color_deco_bg_default_start = 2131100562;

        /**
         * magic_color_deco_bg_default_start_dark
         */
        public static int magic_color_deco_bg_default_start_dark = 2131100563;

        /**
         * magic_color_deco_bg_gray_end
         */
        public static int magic_color_deco_bg_gray_end = 2131100564;

        /**
         * magic_color_deco_bg_gray_end_1
         */
        public static int magic_color_deco_bg_gray_end_1 = 2131100565;

        /**
         * magic_color_deco_bg_gray_end_1_dark
         */
        public static int magic_color_deco_bg_gray_end_1_dark = 2131100566;

        /**
         * magic_color_deco_bg_gray_end_dark
         */
        public static int magic_color_deco_bg_gray_end_dark = 2131100567;

        /**
         * magic_color_deco_bg_gray_start
         */
        public static int magic_color_deco_bg_gray_start = 2131100568;

        /**
         * magic_color_deco_bg_gray_start_1
         */
        public static int magic_color_deco_bg_gray_start_1 = 2131100569;

        /**
         * magic_color_deco_bg_gray_start_1_dark
         */
        public static int magic_color_deco_bg_gray_start_1_dark = 2131100570;

        /**
         * magic_color_deco_bg_gray_start_dark
         */
        public static int magic_color_deco_bg_gray_start_dark = 2131100571;

        /**
         * magic_color_divider_horizontal
         */
        public static int magic_color_divider_horizontal = 2131100572;

        /**
         * magic_color_divider_horizontal_dark
         */
        public static int magic_color_divider_horizontal_dark = 2131100573;

        /**
         * magic_color_divider_horizontal_translucent
         */
        public static int magic_color_divider_horizontal_translucent = 2131100574;

        /**
         * magic_color_fg
         */
        public static int magic_color_fg = 2131100575;

        /**
         * magic_color_fg_3
         */
        public static int magic_color_fg_3 = 2131100576;

        /**
         * magic_color_fg_3_dark
         */
        public static int magic_color_fg_3_dark = 2131100577;

        /**
         * magic_color_fg_3_translucent
         */
        public static int magic_color_fg_3_translucent = 2131100578;

        /**
         * magic_color_fg_4
         */
        public static int magic_color_fg_4 = 2131100579;

        /**
         * magic_color_fg_4_dark
         */
        public static int magic_color_fg_4_dark = 2131100580;

        /**
         * magic_color_fg_4_translucent
         */
        public static int magic_color_fg_4_translucent = 2131100581;

        /**
         * magic_color_fg_6
         */
        public static int magic_color_fg_6 = 2131100582;

        /**
         * magic_color_fg_6_dark
         */
        public static int magic_color_fg_6_dark = 2131100583;

        /**
         * magic_color_fg_6_translucent
         */
        public static int magic_color_fg_6_translucent = 2131100584;

        /**
         * magic_color_fg_7
         */
        public static int magic_color_fg_7 = 2131100585;

        /**
         * magic_color_fg_7_dark
         */
        public static int magic_color_fg_7_dark = 2131100586;

        /**
         * magic_color_fg_7_translucent
         */
        public static int magic_color_fg_7_translucent = 2131100587;

        /**
         * magic_color_fg_8
         */
        public static int magic_color_fg_8 = 2131100588;

        /**
         * magic_color_fg_8_dark
         */
        public static int magic_color_fg_8_dark = 2131100589;

        /**
         * magic_color_fg_8_translucent
         */
        public static int magic_color_fg_8_translucent = 2131100590;

        /**
         * magic_color_fg_9
         */
        public static int magic_color_fg_9 = 2131100591;

        /**
         * magic_color_fg_9_dark
         */
        public static int magic_color_fg_9_dark = 2131100592;

        /**
         * magic_color_fg_9_translucent
         */
        public static int magic_color_fg_9_translucent = 2131100593;

        /**
         * magic_color_fg_dark
         */
        public static int magic_color_fg_dark = 2131100594;

        /**
         * magic_color_fg_inverse
         */
        public static int magic_color_fg_inverse = 2131100595;

        /**
         * magic_color_fg_inverse_dark
         */
        public static int magic_color_fg_inverse_dark = 2131100596;

        /**
         * magic_color_fg_inverse_disable
         */
        public static int magic_color_fg_inverse_disable = 2131100597;

        /**
         * magic_color_fg_inverse_disable_dark
         */
        public static int magic_color_fg_inverse_disable_dark = 2131100598;

        /**
         * magic_color_fg_inverse_disable_translucent
         */
        public static int magic_color_fg_inverse_disable_translucent = 2131100599;

        /**
         * magic_color_fg_inverse_translucent
         */
        public static int magic_color_fg_inverse_translucent = 2131100600;

        /**
         * magic_color_fg_translucent
         */
        public static int magic_color_fg_translucent = 2131100601;

        /**
         * magic_color_gray_1
         */
        public static int magic_color_gray_1 = 2131100602;

        /**
         * magic_color_gray_10
         */
        public static int magic_color_gray_10 = 2131100603;

        /**
         * magic_color_gray_2
         */
        public static int magic_color_gray_2 = 2131100604;

        /**
         * magic_color_gray_3
         */
        public static int magic_color_gray_3 = 2131100605;

        /**
         * magic_color_gray_4
         */
        public static int magic_color_gray_4 = 2131100606;

        /**
         * magic_color_gray_5
         */
        public static int magic_color_gray_5 = 2131100607;

        /**
         * magic_color_gray_6
         */
        public static int magic_color_gray_6 = 2131100608;

        /**
         * magic_color_gray_7
         */
        public static int magic_color_gray_7 = 2131100609;

        /**
         * magic_color_gray_8
         */
        public static int magic_color_gray_8 = 2131100610;

        /**
         * magic_color_gray_9
         */
        public static int magic_color_gray_9 = 2131100611;

        /**
         * magic_color_handup
         */
        public static int magic_color_handup = 2131100612;

        /**
         * magic_color_handup_dark
         */
        public static int magic_color_handup_dark = 2131100613;

        /**
         * magic_color_handup_translucent
         */
        public static int magic_color_handup_translucent = 2131100614;

        /**
         * magic_color_list_divider
         */
        public static int magic_color_list_divider = 2131100615;

        /**
         * magic_color_list_divider_dark
         */
        public static int magic_color_list_divider_dark = 2131100616;

        /**
         * magic_color_list_divider_translucent
         */
        public static int magic_color_list_divider_translucent = 2131100617;

        /**
         * magic_color_listcard_highlight
         */
        public static int magic_color_listcard_highlight = 2131100618;

        /**
         * magic_color_listcard_highlight_dark
         */
        public static int magic_color_listcard_highlight_dark = 2131100619;

        /**
         * magic_color_listcard_highlight_translucent
         */
        public static int magic_color_listcard_highlight_translucent = 2131100620;

        /**
         * magic_color_morandi_1
         */
        public static int magic_color_morandi_1 = 2131100621;

        /**
         * magic_color_morandi_1_dark
         */
        public static int magic_color_morandi_1_dark = 2131100622;

        /**
         * magic_color_morandi_2
         */
        public static int magic_color_morandi_2 = 2131100623;

        /**
         * magic_color_morandi_2_dark
         */
        public static int magic_color_morandi_2_dark = 2131100624;

        /**
         * magic_color_morandi_3
         */
        public static int magic_color_morandi_3 = 2131100625;

        /**
         * magic_color_morandi_3_dark
         */
        public static int magic_color_morandi_3_dark = 2131100626;

        /**
         * magic_color_morandi_4
         */
        public static int magic_color_morandi_4 = 2131100627;

        /**
         * magic_color_morandi_4_dark
         */
        public static int magic_color_morandi_4_dark = 2131100628;

        /**
         * magic_color_morandi_5
         */
        public static int magic_color_morandi_5 = 2131100629;

        /**
         * magic_color_morandi_5_dark
         */
        public static int magic_color_morandi_5_dark = 2131100630;

        /**
         * magic_color_morandi_6
         */
        public static int magic_color_morandi_6 = 2131100631;

        /**
         * magic_color_morandi_6_dark
         */
        public static int magic_color_morandi_6_dark = 2131100632;

        /**
         * magic_color_morandi_bg_1
         */
        public static int magic_color_morandi_bg_1 = 2131100633;

        /**
         * magic_color_morandi_bg_1_dark
         */
        public static int magic_color_morandi_bg_1_dark = 2131100634;

        /**
         * magic_color_morandi_bg_2
         */
        public static int magic_color_morandi_bg_2 = 2131100635;

        /**
         * magic_color_morandi_bg_2_dark
         */
        public static int magic_color_morandi_bg_2_dark = 2131100636;

        /**
         * magic_color_morandi_bg_3
         */
        public static int magic_color_morandi_bg_3 = 2131100637;

        /**
         * magic_color_morandi_bg_3_dark
         */
        public static int magic_color_morandi_bg_3_dark = 2131100638;

        /**
         * magic_color_morandi_bg_4
         */
        public static int magic_color_morandi_bg_4 = 2131100639;

        /**
         * magic_color_morandi_bg_4_dark
         */
        public static int magic_color_morandi_bg_4_dark = 2131100640;

        /**
         * magic_color_morandi_bg_5
         */
        public static int magic_color_morandi_bg_5 = 2131100641;

        /**
         * magic_color_morandi_bg_5_dark
         */
        public static int magic_color_morandi_bg_5_dark = 2131100642;

        /**
         * magic_color_morandi_bg_6
         */
        public static int magic_color_morandi_bg_6 = 2131100643;

        /**
         * magic_color_morandi_bg_6_dark
         */
        public static int magic_color_morandi_bg_6_dark = 2131100644;

        /**
         * magic_color_morandi_bg_7
         */
        public static int magic_color_morandi_bg_7 = 2131100645;

        /**
         * magic_color_morandi_bg_7_dark
         */
        public static int magic_color_morandi_bg_7_dark = 2131100646;

        /**
         * magic_color_morandi_bg_8
         */
        public static int magic_color_morandi_bg_8 = 2131100647;

        /**
         * magic_color_morandi_bg_8_dark
         */
        public static int magic_color_morandi_bg_8_dark = 2131100648;

        /**
         * magic_color_notification_icon_1
         */
        public static int magic_color_notification_icon_1 = 2131100649;

        /**
         * magic_color_notification_icon_1_dark
         */
        public static int magic_color_notification_icon_1_dark = 2131100650;

        /**
         * magic_color_notification_icon_1_translucent
         */
        public static int magic_color_notification_icon_1_translucent = 2131100651;

        /**
         * magic_color_notification_icon_2
         */
        public static int magic_color_notification_icon_2 = 2131100652;

        /**
         * magic_color_notification_icon_2_dark
         */
        public static int magic_color_notification_icon_2_dark = 2131100653;

        /**
         * magic_color_notification_icon_2_translucent
         */
        public static int magic_color_notification_icon_2_translucent = 2131100654;

        /**
         * magic_color_notification_icon_3
         */
        public static int magic_color_notification_icon_3 = 2131100655;

        /**
         * magic_color_notification_icon_3_dark
         */
        public static int magic_color_notification_icon_3_dark = 2131100656;

        /**
         * magic_color_notification_icon_3_translucent
         */
        public static int magic_color_notification_icon_3_translucent = 2131100657;

        /**
         * magic_color_notification_icon_4
         */
        public static int magic_color_notification_icon_4 = 2131100658;

        /**
         * magic_color_notification_icon_4_dark
         */
        public static int magic_color_notification_icon_4_dark = 2131100659;

        /**
         * magic_color_notification_icon_4_translucent
         */
        public static int magic_color_notification_icon_4_translucent = 2131100660;

        /**
         * magic_color_notification_icon_5
         */
        public static int magic_color_notification_icon_5 = 2131100661;

        /**
         * magic_color_notification_icon_5_dark
         */
        public static int magic_color_notification_icon_5_dark = 2131100662;

        /**
         * magic_color_notification_icon_5_translucent
         */
        public static int magic_color_notification_icon_5_translucent = 2131100663;

        /**
         * magic_color_notification_icon_6
         */
        public static int magic_color_notification_icon_6 = 2131100664;

        /**
         * magic_color_notification_icon_6_dark
         */
        public static int magic_color_notification_icon_6_dark = 2131100665;

        /**
         * magic_color_notification_icon_6_translucent
         */
        public static int magic_color_notification_icon_6_translucent = 2131100666;

        /**
         * magic_color_notification_icon_system
         */
        public static int magic_color_notification_icon_system = 2131100667;

        /**
         * magic_color_notification_icon_system_dark
         */
        public static int magic_color_notification_icon_system_dark = 2131100668;

        /**
         * magic_color_notification_icon_system_translucent
         */
        public static int magic_color_notification_icon_system_translucent = 2131100669;

        /**
         * magic_color_notification_icon_warning
         */
        public static int magic_color_notification_icon_warning = 2131100670;

        /**
         * magic_color_notification_icon_warning_dark
         */
        public static int magic_color_notification_icon_warning_dark = 2131100671;

        /**
         * magic_color_notification_icon_warning_translucent
         */
        public static int magic_color_notification_icon_warning_translucent = 2131100672;

        /**
         * magic_color_primary
         */
        public static int magic_color_primary = 2131100673;

        /**
         * magic_color_primary_dark
         */
        public static int magic_color_primary_dark = 2131100674;

        /**
         * magic_color_primary_translucent
         */
        public static int magic_color_primary_translucent = 2131100675;

        /**
         * magic_color_progress
         */
        public static int magic_color_progress = 2131100676;

        /**
         * magic_color_progress_dark
         */
        public static int magic_color_progress_dark = 2131100677;

        /**
         * magic_color_progress_translucent
         */
        public static int magic_color_progress_translucent = 2131100678;

        /**
         * magic_color_quaternary
         */
        public static int magic_color_quaternary = 2131100679;

        /**
         * magic_color_quaternary_dark
         */
        public static int magic_color_quaternary_dark = 2131100680;

        /**
         * magic_color_quaternary_translucent
         */
        public static int magic_color_quaternary_translucent = 2131100681;

        /**
         * magic_color_secondary
         */
        public static int magic_color_secondary = 2131100682;

        /**
         * magic_color_secondary_dark
         */
        public static int magic_color_secondary_dark = 2131100683;

        /**
         * magic_color_secondary_translucent
         */
        public static int magic_color_secondary_translucent = 2131100684;

        /**
         * magic_color_spinner_icon
         */
        public static int magic_color_spinner_icon = 2131100685;

        /**
         * magic_color_spinner_icon_dark
         */
        public static int magic_color_spinner_icon_dark = 2131100686;

        /**
         * magic_color_spinner_icon_translucent
         */
        public static int magic_color_spinner_icon_translucent = 2131100687;

        /**
         * magic_color_subheader_divider
         */
        public static int magic_color_subheader_divider = 2131100688;

        /**
         * magic_color_subheader_divider_dark
         */
        public static int magic_color_subheader_divider_dark = 2131100689;

        /**
         * magic_color_subheader_divider_translucent
         */
        public static int magic_color_subheader_divider_translucent = 2131100690;

        /**
         * magic_color_tertiary
         */
        public static int magic_color_tertiary = 2131100691;

        /**
         * magic_color_tertiary_dark
         */
        public static int magic_color_tertiary_dark = 2131100692;

        /**
         * magic_color_tertiary_translucent
         */
        public static int magic_color_tertiary_translucent = 2131100693;

        /**
         * magic_color_text_highlight
         */
        public static int magic_color_text_highlight = 2131100694;

        /**
         * magic_color_text_highlight_dark
         */
        public static int magic_color_text_highlight_dark = 2131100695;

        /**
         * magic_color_text_highlight_translucent
         */
        public static int magic_color_text_highlight_translucent = 2131100696;

        /**
         * magic_color_text_notification_activated
         */
        public static int magic_color_text_notification_activated = 2131100697;

        /**
         * magic_color_text_notification_activated_dark
         */
        public static int magic_color_text_notification_activated_dark = 2131100698;

        /**
         * magic_color_text_notification_activated_warning
         */
        public static int magic_color_text_notification_activated_warning = 2131100699;

        /**
         * magic_color_text_notification_activated_warning_dark
         */
        public static int magic_color_text_notification_activated_warning_dark = 2131100700;

        /**
         * magic_color_text_popup_activated
         */
        public static int magic_color_text_popup_activated = 2131100701;

        /**
         * magic_color_text_popup_activated_dark
         */
        public static int magic_color_text_popup_activated_dark = 2131100702;

        /**
         * magic_color_text_primary
         */
        public static int magic_color_text_primary = 2131100703;

        /**
         * magic_color_text_primary_blur
         */
        public static int magic_color_text_primary_blur = 2131100704;

        /**
         * magic_color_text_primary_dark
         */
        public static int magic_color_text_primary_dark = 2131100705;

        /**
         * magic_color_text_primary_translucent
         */
        public static int magic_color_text_primary_translucent = 2131100706;

        /**
         * magic_color_text_secondary
         */
        public static int magic_color_text_secondary = 2131100707;

        /**
         * magic_color_text_secondary_dark
         */
        public static int magic_color_text_secondary_dark = 2131100708;

        /**
         * magic_color_text_secondary_translucent
         */
        public static int magic_color_text_secondary_translucent = 2131100709;

        /**
         * magic_color_text_tertiary
         */
        public static int magic_color_text_tertiary = 2131100710;

        /**
         * magic_color_text_tertiary_dark
         */
        public static int magic_color_text_tertiary_dark = 2131100711;

        /**
         * magic_color_text_tertiary_translucent
         */
        public static int magic_color_text_tertiary_translucent = 2131100712;

        /**
         * magic_color_tips_bg
         */
        public static int magic_color_tips_bg = 2131100713;

        /**
         * magic_color_tips_bg_dark
         */
        public static int magic_color_tips_bg_dark = 2131100714;

        /**
         * magic_color_tips_bg_translucent
         */
        public static int magic_color_tips_bg_translucent = 2131100715;

        /**
         * magic_color_tooltips_bg
         */
        public static int magic_color_tooltips_bg = 2131100716;

        /**
         * magic_color_tooltips_bg_dark
         */
        public static int magic_color_tooltips_bg_dark = 2131100717;

        /**
         * magic_color_tooltips_bg_translucent
         */
        public static int magic_color_tooltips_bg_translucent = 2131100718;

        /**
         * magic_color_traffic_1
         */
        public static int magic_color_traffic_1 = 2131100719;

        /**
         * magic_color_traffic_1_dark
         */
        public static int magic_color_traffic_1_dark = 2131100720;

        /**
         * magic_color_traffic_1_translucent
         */
        public static int magic_color_traffic_1_translucent = 2131100721;

        /**
         * magic_color_traffic_2
         */
        public static int magic_color_traffic_2 = 2131100722;

        /**
         * magic_color_traffic_2_dark
         */
        public static int magic_color_traffic_2_dark = 2131100723;

        /**
         * magic_color_traffic_2_translucent
         */
        public static int magic_color_traffic_2_translucent = 2131100724;

        /**
         * magic_color_traffic_3
         */
        public static int magic_color_traffic_3 = 2131100725;

        /**
         * magic_color_traffic_3_dark
         */
        public static int magic_color_traffic_3_dark = 2131100726;

        /**
         * magic_color_traffic_3_translucent
         */
        public static int magic_color_traffic_3_translucent = 2131100727;

        /**
         * magic_color_traffic_4
         */
        public static int magic_color_traffic_4 = 2131100728;

        /**
         * magic_color_traffic_4_dark
         */
        public static int magic_color_traffic_4_dark = 2131100729;

        /**
         * magic_color_traffic_4_translucent
         */
        public static int magic_color_traffic_4_translucent = 2131100730;

        /**
         * magic_color_traffic_5
         */
        public static int magic_color_traffic_5 = 2131100731;

        /**
         * magic_color_traffic_5_dark
         */
        public static int magic_color_traffic_5_dark = 2131100732;

        /**
         * magic_color_traffic_5_translucent
         */
        public static int magic_color_traffic_5_translucent = 2131100733;

        /**
         * magic_color_warning
         */
        public static int magic_color_warning = 2131100734;

        /**
         * magic_color_warning_2
         */
        public static int magic_color_warning_2 = 2131100735;

        /**
         * magic_color_warning_2_dark
         */
        public static int magic_color_warning_2_dark = 2131100736;

        /**
         * magic_color_warning_2_translucent
         */
        public static int magic_color_warning_2_translucent = 2131100737;

        /**
         * magic_color_warning_dark
         */
        public static int magic_color_warning_dark = 2131100738;

        /**
         * magic_color_warning_translucent
         */
        public static int magic_color_warning_translucent = 2131100739;

        /**
         * magic_control_focused
         */
        public static int magic_control_focused = 2131100740;

        /**
         * magic_control_focused_dark
         */
        public static int magic_control_focused_dark = 2131100741;

        /**
         * magic_control_focused_translucent
         */
        public static int magic_control_focused_translucent = 2131100742;

        /**
         * magic_control_highlight
         */
        public static int magic_control_highlight = 2131100743;

        /**
         * magic_control_highlight_dark
         */
        public static int magic_control_highlight_dark = 2131100744;

        /**
         * magic_control_highlight_translucent
         */
        public static int magic_control_highlight_translucent = 2131100745;

        /**
         * magic_control_normal
         */
        public static int magic_control_normal = 2131100746;

        /**
         * magic_control_normal_2
         */
        public static int magic_control_normal_2 = 2131100747;

        /**
         * magic_control_normal_2_dark
         */
        public static int magic_control_normal_2_dark = 2131100748;

        /**
         * magic_control_normal_2_translucent
         */
        public static int magic_control_normal_2_translucent = 2131100749;

        /**
         * magic_control_normal_3
         */
        public static int magic_control_normal_3 = 2131100750;

        /**
         * magic_control_normal_3_dark
         */
        public static int magic_control_normal_3_dark = 2131100751;

        /**
         * magic_control_normal_3_translucent
         */
        public static int magic_control_normal_3_translucent = 2131100752;

        /**
         * magic_control_normal_dark
         */
        public static int magic_control_normal_dark = 2131100753;

        /**
         * magic_control_normal_disabled
         */
        public static int magic_control_normal_disabled = 2131100754;

        /**
         * magic_control_normal_disabled_dark
         */
        public static int magic_control_normal_disabled_dark = 2131100755;

        /**
         * magic_control_normal_disabled_translucent
         */
        public static int magic_control_normal_disabled_translucent = 2131100756;

        /**
         * magic_control_normal_translucent
         */
        public static int magic_control_normal_translucent = 2131100757;

        /**
         * magic_dialog_alert_button_text
         */
        public static int magic_dialog_alert_button_text = 2131100758;

        /**
         * magic_dialog_alert_button_text_dark
         */
        public static int magic_dialog_alert_button_text_dark = 2131100759;

        /**
         * magic_dialog_bg
         */
        public static int magic_dialog_bg = 2131100760;

        /**
         * magic_dialog_bg_dark
         */
        public static int magic_dialog_bg_dark = 2131100761;

        /**
         * magic_dialog_bg_translucent
         */
        public static int magic_dialog_bg_translucent = 2131100762;

        /**
         * magic_end_color
         */
        public static int magic_end_color = 2131100763;

        /**
         * magic_end_color_dark
         */
        public static int magic_end_color_dark = 2131100764;

        /**
         * magic_end_color_translucent
         */
        public static int magic_end_color_translucent = 2131100765;

        /**
         * magic_fab_bg_normal
         */
        public static int magic_fab_bg_normal = 2131100766;

        /**
         * magic_fab_bg_normal_2
         */
        public static int magic_fab_bg_normal_2 = 2131100767;

        /**
         * magic_fab_bg_normal_2_dark
         */
        public static int magic_fab_bg_normal_2_dark = 2131100768;

        /**
         * magic_fab_bg_normal_2_translucent
         */
        public static int magic_fab_bg_normal_2_translucent = 2131100769;

        /**
         * magic_fab_bg_normal_dark
         */
        public static int magic_fab_bg_normal_dark = 2131100770;

        /**
         * magic_fab_bg_normal_translucent
         */
        public static int magic_fab_bg_normal_translucent = 2131100771;

        /**
         * magic_fab_bg_pressed
         */
        public static int magic_fab_bg_pressed = 2131100772;

        /**
         * magic_fab_bg_pressed_2
         */
        public static int magic_fab_bg_pressed_2 = 2131100773;

        /**
         * magic_fab_bg_pressed_2_dark
         */
        public static int magic_fab_bg_pressed_2_dark = 2131100774;

        /**
         * magic_fab_bg_pressed_2_translucent
         */
        public static int magic_fab_bg_pressed_2_translucent = 2131100775;

        /**
         * magic_fab_bg_pressed_dark
         */
        public static int magic_fab_bg_pressed_dark = 2131100776;

        /**
         * magic_fab_bg_pressed_translucent
         */
        public static int magic_fab_bg_pressed_translucent = 2131100777;

        /**
         * magic_fab_icon
         */
        public static int magic_fab_icon = 2131100778;

        /**
         * magic_fab_icon_2
         */
        public static int magic_fab_icon_2 = 2131100779;

        /**
         * magic_fab_icon_2_dark
         */
        public static int magic_fab_icon_2_dark = 2131100780;

        /**
         * magic_fab_icon_2_translucent
         */
        public static int magic_fab_icon_2_translucent = 2131100781;

        /**
         * magic_fab_icon_dark
         */
        public static int magic_fab_icon_dark = 2131100782;

        /**
         * magic_fab_icon_end
         */
        public static int magic_fab_icon_end = 2131100783;

        /**
         * magic_fab_icon_end_dark
         */
        public static int magic_fab_icon_end_dark = 2131100784;

        /**
         * magic_fab_icon_end_translucent
         */
        public static int magic_fab_icon_end_translucent = 2131100785;

        /**
         * magic_fab_icon_start
         */
        public static int magic_fab_icon_start = 2131100786;

        /**
         * magic_fab_icon_start_dark
         */
        public static int magic_fab_icon_start_dark = 2131100787;

        /**
         * magic_fab_icon_start_translucent
         */
        public static int magic_fab_icon_start_translucent = 2131100788;

        /**
         * magic_fab_icon_translucent
         */
        public static int magic_fab_icon_translucent = 2131100789;

        /**
         * magic_fab_overlay
         */
        public static int magic_fab_overlay = 2131100790;

        /**
         * magic_fab_overlay_dark
         */
        public static int magic_fab_overlay_dark = 2131100791;

        /**
         * magic_fab_shadow_2
         */
        public static int magic_fab_shadow_2 = 2131100792;

        /**
         * magic_fab_shadow_2_dark
         */
        public static int magic_fab_shadow_2_dark = 2131100793;

        /**
         * magic_fab_shadow_2_translucent
         */
        public static int magic_fab_shadow_2_translucent = 2131100794;

        /**
         * magic_fab_shadow_end
         */
        public static int magic_fab_shadow_end = 2131100795;

        /**
         * magic_fab_shadow_end_dark
         */
        public static int magic_fab_shadow_end_dark = 2131100796;

        /**
         * magic_fab_shadow_end_translucent
         */
        public static int magic_fab_shadow_end_translucent = 2131100797;

        /**
         * magic_fab_shadow_start
         */
        public static int magic_fab_shadow_start = 2131100798;

        /**
         * magic_fab_shadow_start_dark
         */
        public static int magic_fab_shadow_start_dark = 2131100799;

        /**
         * magic_fab_shadow_start_translucent
         */
        public static int magic_fab_shadow_start_translucent = 2131100800;

        /**
         * magic_focused_color_1
         */
        public static int magic_focused_color_1 = 2131100801;

        /**
         * magic_focused_color_1_dark
         */
        public static int magic_focused_color_1_dark = 2131100802;

        /**
         * magic_focused_color_1_translucent
         */
        public static int magic_focused_color_1_translucent = 2131100803;

        /**
         * magic_focused_color_2
         */
        public static int magic_focused_color_2 = 2131100804;

        /**
         * magic_focused_color_2_dark
         */
        public static int magic_focused_color_2_dark = 2131100805;

        /**
         * magic_focused_color_2_translucent
         */
        public static int magic_focused_color_2_translucent = 2131100806;

        /**
         * magic_focused_color_3
         */
        public static int magic_focused_color_3 = 2131100807;

        /**
         * magic_focused_color_3_dark
         */
        public static int magic_focused_color_3_dark = 2131100808;

        /**
         * magic_focused_color_3_translucent
         */
        public static int magic_focused_color_3_translucent = 2131100809;

        /**
         * magic_functional_blue
         */
        public static int magic_functional_blue = 2131100810;

        /**
         * magic_functional_blue_dark
         */
        public static int magic_functional_blue_dark = 2131100811;

        /**
         * magic_functional_blue_inverse
         */
        public static int magic_functional_blue_inverse = 2131100812;

        /**
         * magic_functional_blue_inverse_dark
         */
        public static int magic_functional_blue_inverse_dark = 2131100813;

        /**
         * magic_functional_blue_inverse_translucent
         */
        public static int magic_functional_blue_inverse_translucent = 2131100814;

        /**
         * magic_functional_blue_translucent
         */
        public static int magic_functional_blue_translucent = 2131100815;

        /**
         * magic_functional_green
         */
        public static int magic_functional_green = 2131100816;

        /**
         * magic_functional_red
         */
        public static int magic_functional_red = 2131100817;

        /**
         * magic_functional_red_dark
         */
        public static int magic_functional_red_dark = 2131100818;

        /**
         * magic_functional_red_translucent
         */
        public static int magic_functional_red_translucent = 2131100819;

        /**
         * magic_gary_1
         */
        public static int magic_gary_1 = 2131100820;

        /**
         * magic_gary_1_dark
         */
        public static int magic_gary_1_dark = 2131100821;

        /**
         * magic_gary_2
         */
        public static int magic_gary_2 = 2131100822;

        /**
         * magic_gary_2_dark
         */
        public static int magic_gary_2_dark = 2131100823;

        /**
         * magic_gary_3
         */
        public static int magic_gary_3 = 2131100824;

        /**
         * magic_gary_3_dark
         */
        public static int magic_gary_3_dark = 2131100825;

        /**
         * magic_gary_4
         */
        public static int magic_gary_4 = 2131100826;

        /**
         * magic_gary_4_dark
         */
        public static int magic_gary_4_dark = 2131100827;

        /**
         * magic_gary_5
         */
        public static int magic_gary_5 = 2131100828;

        /**
         * magic_gary_5_dark
         */
        public static int magic_gary_5_dark = 2131100829;

        /**
         * magic_gary_6
         */
        public static int magic_gary_6 = 2131100830;

        /**
         * magic_gary_6_dark
         */
        public static int magic_gary_6_dark = 2131100831;

        /**
         * magic_gary_7
         */
        public static int magic_gary_7 = 2131100832;

        /**
         * magic_gary_7_dark
         */
        public static int magic_gary_7_dark = 2131100833;

        /**
         * magic_gray_1
         */
        public static int magic_gray_1 = 2131100834;

        /**
         * magic_gray_10
         */
        public static int magic_gray_10 = 2131100835;

        /**
         * magic_gray_100
         */
        public static int magic_gray_100 = 2131100836;

        /**
         * magic_gray_100_dark
         */
        public static int magic_gray_100_dark = 2131100837;

        /**
         * magic_gray_10_dark
         */
        public static int magic_gray_10_dark = 2131100838;

        /**
         * magic_gray_1_dark
         */
        public static int magic_gray_1_dark = 2131100839;

        /**
         * magic_gray_2
         */
        public static int magic_gray_2 = 2131100840;

        /**
         * magic_gray_200
         */
        public static int magic_gray_200 = 2131100841;

        /**
         * magic_gray_200_dark
         */
        public static int magic_gray_200_dark = 2131100842;

        /**
         * magic_gray_2_dark
         */
        public static int magic_gray_2_dark = 2131100843;

        /**
         * magic_gray_3
         */
        public static int magic_gray_3 = 2131100844;

        /**
         * magic_gray_30
         */
        public static int magic_gray_30 = 2131100845;

        /**
         * magic_gray_30_dark
         */
        public static int magic_gray_30_dark = 2131100846;

        /**
         * magic_gray_3_dark
         */
        public static int magic_gray_3_dark = 2131100847;

        /**
         * magic_gray_4
         */
        public static int magic_gray_4 = 2131100848;

        /**
         * magic_gray_400
         */
        public static int magic_gray_400 = 2131100849;

        /**
         * magic_gray_400_dark
         */
        public static int magic_gray_400_dark = 2131100850;

        /**
         * magic_gray_4_dark
         */
        public static int magic_gray_4_dark = 2131100851;

        /**
         * magic_gray_5
         */
        public static int magic_gray_5 = 2131100852;

        /**
         * magic_gray_50
         */
        public static int magic_gray_50 = 2131100853;

        /**
         * magic_gray_50_dark
         */
        public static int magic_gray_50_dark = 2131100854;

        /**
         * magic_gray_5_dark
         */
        public static int magic_gray_5_dark = 2131100855;

        /**
         * magic_gray_6
         */
        public static int magic_gray_6 = 2131100856;

        /**
         * magic_gray_600
         */
        public static int magic_gray_600 = 2131100857;

        /**
         * magic_gray_600_dark
         */
        public static int magic_gray_600_dark = 2131100858;

        /**
         * magic_gray_600_light
         */
        public static int magic_gray_600_light = 2131100859;

        /**
         * magic_gray_6_dark
         */
        public static int magic_gray_6_dark = 2131100860;

        /**
         * magic_gray_7
         */
        public static int magic_gray_7 = 2131100861;

        /**
         * magic_gray_7_dark
         */
        public static int magic_gray_7_dark = 2131100862;

        /**
         * magic_gray_900
         */
        public static int magic_gray_900 = 2131100863;

        /**
         * magic_gray_900_dark
         */
        public static int magic_gray_900_dark = 2131100864;

        /**
         * magic_grayblue_10
         */
        public static int magic_grayblue_10 = 2131100865;

        /**
         * magic_grayblue_100
         */
        public static int magic_grayblue_100 = 2131100866;

        /**
         * magic_grayblue_100_dark
         */
        public static int magic_grayblue_100_dark = 2131100867;

        /**
         * magic_grayblue_100_translucent
         */
        public static int magic_grayblue_100_translucent = 2131100868;

        /**
         * magic_grayblue_10_dark
         */
        public static int magic_grayblue_10_dark = 2131100869;

        /**
         * magic_grayblue_10_translucent
         */
        public static int magic_grayblue_10_translucent = 2131100870;

        /**
         * magic_grayblue_200
         */
        public static int magic_grayblue_200 = 2131100871;

        /**
         * magic_grayblue_200_dark
         */
        public static int magic_grayblue_200_dark = 2131100872;

        /**
         * magic_grayblue_200_light
         */
        public static int magic_grayblue_200_light = 2131100873;

        /**
         * magic_grayblue_200_translucent
         */
        public static int magic_grayblue_200_translucent = 2131100874;

        /**
         * magic_grayblue_400
         */
        public static int magic_grayblue_400 = 2131100875;

        /**
         * magic_grayblue_400_dark
         */
        public static int magic_grayblue_400_dark = 2131100876;

        /**
         * magic_grayblue_400_light
         */
        public static int magic_grayblue_400_light = 2131100877;

        /**
         * magic_grayblue_400_translucent
         */
        public static int magic_grayblue_400_translucent = 2131100878;

        /**
         * magic_grayblue_50
         */
        public static int magic_grayblue_50 = 2131100879;

        /**
         * magic_grayblue_50_dark
         */
        public static int magic_grayblue_50_dark = 2131100880;

        /**
         * magic_grayblue_50_translucent
         */
        public static int magic_grayblue_50_translucent = 2131100881;

        /**
         * magic_grayblue_600
         */
        public static int magic_grayblue_600 = 2131100882;

        /**
         * magic_grayblue_600_dark
         */
        public static int magic_grayblue_600_dark = 2131100883;

        /**
         * magic_grayblue_600_translucent
         */
        public static int magic_grayblue_600_translucent = 2131100884;

        /**
         * magic_grayblue_800
         */
        public static int magic_grayblue_800 = 2131100885;

        /**
         * magic_grayblue_800_dark
         */
        public static int magic_grayblue_800_dark = 2131100886;

        /**
         * magic_grayblue_800_translucent
         */
        public static int magic_grayblue_800_translucent = 2131100887;

        /**
         * magic_launchercard_bg_devices_end
         */
        public static int magic_launchercard_bg_devices_end = 2131100888;

        /**
         * magic_launchercard_bg_devices_end_dark
         */
        public static int magic_launchercard_bg_devices_end_dark = 2131100889;

        /**
         * magic_launchercard_bg_devices_start
         */
        public static int magic_launchercard_bg_devices_start = 2131100890;

        /**
         * magic_launchercard_bg_devices_start_dark
         */
        public static int magic_launchercard_bg_devices_start_dark = 2131100891;

        /**
         * magic_launchercard_bg_flight_end
         */
        public static int magic_launchercard_bg_flight_end = 2131100892;

        /**
         * magic_launchercard_bg_flight_end_dark
         */
        public static int magic_launchercard_bg_flight_end_dark = 2131100893;

        /**
         * magic_launchercard_bg_flight_start
         */
        public static int magic_launchercard_bg_flight_start = 2131100894;

        /**
         * magic_launchercard_bg_flight_start_dark
         */
        public static int magic_launchercard_bg_flight_start_dark = 2131100895;

        /**
         * magic_launchercard_bg_health_01_end
         */
        public static int magic_launchercard_bg_health_01_end = 2131100896;

        /**
         * magic_launchercard_bg_health_01_end_dark
         */
        public static int magic_launchercard_bg_health_01_end_dark = 2131100897;

        /**
         * magic_launchercard_bg_health_01_start
         */
        public static int magic_launchercard_bg_health_01_start = 2131100898;

        /**
         * magic_launchercard_bg_health_01_start_dark
         */
        public static int magic_launchercard_bg_health_01_start_dark = 2131100899;

        /**
         * magic_launchercard_bg_notepad_end
         */
        public static int magic_launchercard_bg_notepad_end = 2131100900;

        /**
         * magic_launchercard_bg_notepad_end_dark
         */
        public static int magic_launchercard_bg_notepad_end_dark = 2131100901;

        /**
         * magic_launchercard_bg_notepad_start
         */
        public static int magic_launchercard_bg_notepad_start = 2131100902;

        /**
         * magic_launchercard_bg_notepad_start_dark
         */
        public static int magic_launchercard_bg_notepad_start_dark = 2131100903;

        /**
         * magic_launchercard_bg_package_end
         */
        public static int magic_launchercard_bg_package_end = 2131100904;

        /**
         * magic_launchercard_bg_package_end_dark
         */
        public static int magic_launchercard_bg_package_end_dark = 2131100905;

        /**
         * magic_launchercard_bg_package_start
         */
        public static int magic_launchercard_bg_package_start = 2131100906;

        /**
         * magic_launchercard_bg_package_start_dark
         */
        public static int magic_launchercard_bg_package_start_dark = 2131100907;

        /**
         * magic_launchercard_bg_subway_end
         */
        public static int magic_launchercard_bg_subway_end = 2131100908;

        /**
         * magic_launchercard_bg_subway_end_dark
         */
        public static int magic_launchercard_bg_subway_end_dark = 2131100909;

        /**
         * magic_launchercard_bg_subway_start
         */
        public static int magic_launchercard_bg_subway_start = 2131100910;

        /**
         * magic_launchercard_bg_subway_start_dark
         */
        public static int magic_launchercard_bg_subway_start_dark = 2131100911;

        /**
         * magic_launchercard_bg_train_end
         */
        public static int magic_launchercard_bg_train_end = 2131100912;

        /**
         * magic_launchercard_bg_train_end_dark
         */
        public static int magic_launchercard_bg_train_end_dark = 2131100913;

        /**
         * magic_launchercard_bg_train_start
         */
        public static int magic_launchercard_bg_train_start = 2131100914;

        /**
         * magic_launchercard_bg_train_start_dark
         */
        public static int magic_launchercard_bg_train_start_dark = 2131100915;

        /**
         * magic_launchercard_flight_btn_bg
         */
        public static int magic_launchercard_flight_btn_bg = 2131100916;

        /**
         * magic_launchercard_flight_btn_bg_dark
         */
        public static int magic_launchercard_flight_btn_bg_dark = 2131100917;

        /**
         * magic_launchercard_flight_btn_icon
         */
        public static int magic_launchercard_flight_btn_icon = 2131100918;

        /**
         * magic_launchercard_flight_btn_icon_dark
         */
        public static int magic_launchercard_flight_btn_icon_dark = 2131100919;

        /**
         * magic_launchercard_flight_btn_text
         */
        public static int magic_launchercard_flight_btn_text = 2131100920;

        /**
         * magic_launchercard_flight_btn_text_dark
         */
        public static int magic_launchercard_flight_btn_text_dark = 2131100921;

        /**
         * magic_launchercard_package_btn_bg
         */
        public static int magic_launchercard_package_btn_bg = 2131100922;

        /**
         * magic_launchercard_package_btn_bg_dark
         */
        public static int magic_launchercard_package_btn_bg_dark = 2131100923;

        /**
         * magic_launchercard_package_btn_icon
         */
        public static int magic_launchercard_package_btn_icon = 2131100924;

        /**
         * magic_launchercard_package_btn_icon_dark
         */
        public static int magic_launchercard_package_btn_icon_dark = 2131100925;

        /**
         * magic_launchercard_package_btn_text
         */
        public static int magic_launchercard_package_btn_text = 2131100926;

        /**
         * magic_launchercard_package_btn_text_dark
         */
        public static int magic_launchercard_package_btn_text_dark = 2131100927;

        /**
         * magic_launchercard_package_title_icon
         */
        public static int magic_launchercard_package_title_icon = 2131100928;

        /**
         * magic_launchercard_package_title_icon_bg
         */
        public static int magic_launchercard_package_title_icon_bg = 2131100929;

        /**
         * magic_launchercard_package_title_icon_bg_dark
         */
        public static int magic_launchercard_package_title_icon_bg_dark = 2131100930;

        /**
         * magic_launchercard_package_title_icon_dark
         */
        public static int magic_launchercard_package_title_icon_dark = 2131100931;

        /**
         * magic_launchercard_public_bg_color10_1_end
         */
        public static int magic_launchercard_public_bg_color10_1_end = 2131100932;

        /**
         * magic_launchercard_public_bg_color10_1_end_dark
         */
        public static int magic_launchercard_public_bg_color10_1_end_dark = 2131100933;

        /**
         * magic_launchercard_public_bg_color10_1_start
         */
        public static int magic_launchercard_public_bg_color10_1_start = 2131100934;

        /**
         * magic_launchercard_public_bg_color10_1_start_dark
         */
        public static int magic_launchercard_public_bg_color10_1_start_dark = 2131100935;

        /**
         * magic_launchercard_public_bg_color1_1_end
         */
        public static int magic_launchercard_public_bg_color1_1_end = 2131100936;

        /**
         * magic_launchercard_public_bg_color1_1_end_dark
         */
        public static int magic_launchercard_public_bg_color1_1_end_dark = 2131100937;

        /**
         * magic_launchercard_public_bg_color1_1_start
         */
        public static int magic_launchercard_public_bg_color1_1_start = 2131100938;

        /**
         * magic_launchercard_public_bg_color1_1_start_dark
         */
        public static int magic_launchercard_public_bg_color1_1_start_dark = 2131100939;

        /**
         * magic_launchercard_public_bg_color1_end
         */
        public static int magic_launchercard_public_bg_color1_end = 2131100940;

        /**
         * magic_launchercard_public_bg_color1_end_dark
         */
        public static int magic_launchercard_public_bg_color1_end_dark = 2131100941;

        /**
         * magic_launchercard_public_bg_color1_start
         */
        public static int magic_launchercard_public_bg_color1_start = 2131100942;

        /**
         * magic_launchercard_public_bg_color1_start_dark
         */
        public static int magic_launchercard_public_bg_color1_start_dark = 2131100943;

        /**
         * magic_launchercard_public_bg_color2_1_end
         */
        public static int magic_launchercard_public_bg_color2_1_end = 2131100944;

        /**
         * magic_launchercard_public_bg_color2_1_end_dark
         */
        public static int magic_launchercard_public_bg_color2_1_end_dark = 2131100945;

        /**
         * magic_launchercard_public_bg_color2_1_start
         */
        public static int magic_launchercard_public_bg_color2_1_start = 2131100946;

        /**
         * magic_launchercard_public_bg_color2_1_start_dark
         */
        public static int magic_launchercard_public_bg_color2_1_start_dark = 2131100947;

        /**
         * magic_launchercard_public_bg_color2_end
         */
        public static int magic_launchercard_public_bg_color2_end = 2131100948;

        /**
         * magic_launchercard_public_bg_color2_end_dark
         */
        public static int magic_launchercard_public_bg_color2_end_dark = 2131100949;

        /**
         * magic_launchercard_public_bg_color2_start
         */
        public static int magic_launchercard_public_bg_color2_start = 2131100950;

        /**
         * magic_launchercard_public_bg_color2_start_dark
         */
        public static int magic_launchercard_public_bg_color2_start_dark = 2131100951;

        /**
         * magic_launchercard_public_bg_color3_1_end
         */
        public static int magic_launchercard_public_bg_color3_1_end = 2131100952;

        /**
         * magic_launchercard_public_bg_color3_1_end_dark
         */
        public static int magic_launchercard_public_bg_color3_1_end_dark = 2131100953;

        /**
         * magic_launchercard_public_bg_color3_1_start
         */
        public static int magic_launchercard_public_bg_color3_1_start = 2131100954;

        /**
         * magic_launchercard_public_bg_color3_1_start_dark
         */
        public static int magic_launchercard_public_bg_color3_1_start_dark = 2131100955;

        /**
         * magic_launchercard_public_bg_color3_end
         */
        public static int magic_launchercard_public_bg_color3_end = 2131100956;

        /**
         * magic_launchercard_public_bg_color3_end_dark
         */
        public static int magic_launchercard_public_bg_color3_end_dark = 2131100957;

        /**
         * magic_launchercard_public_bg_color3_start
         */
        public static int magic_launchercard_public_bg_color3_start = 2131100958;

        /**
         * magic_launchercard_public_bg_color3_start_dark
         */
        public static int magic_launchercard_public_bg_color3_start_dark = 2131100959;

        /**
         * magic_launchercard_public_bg_color4_1_end
         */
        public static int magic_launchercard_public_bg_color4_1_end = 2131100960;

        /**
         * magic_launchercard_public_bg_color4_1_end_dark
         */
        public static int magic_launchercard_public_bg_color4_1_end_dark = 2131100961;

        /**
         * magic_launchercard_public_bg_color4_1_start
         */
        public static int magic_launchercard_public_bg_color4_1_start = 2131100962;

        /**
         * magic_launchercard_public_bg_color4_1_start_dark
         */
        public static int magic_launchercard_public_bg_color4_1_start_dark = 2131100963;

        /**
         * magic_launchercard_public_bg_color4_end
         */
        public static int magic_launchercard_public_bg_color4_end = 2131100964;

        /**
         * magic_launchercard_public_bg_color4_end_dark
         */
        public static int magic_launchercard_public_bg_color4_end_dark = 2131100965;

        /**
         * magic_launchercard_public_bg_color4_start
         */
        public static int magic_launchercard_public_bg_color4_start = 2131100966;

        /**
         * magic_launchercard_public_bg_color4_start_dark
         */
        public static int magic_launchercard_public_bg_color4_start_dark = 2131100967;

        /**
         * magic_launchercard_public_bg_color5_1_end
         */
        public static int magic_launchercard_public_bg_color5_1_end = 2131100968;

        /**
         * magic_launchercard_public_bg_color5_1_end_dark
         */
        public static int magic_launchercard_public_bg_color5_1_end_dark = 2131100969;

        /**
         * magic_launchercard_public_bg_color5_1_start
         */
        public static int magic_launchercard_public_bg_color5_1_start = 2131100970;

        /**
         * magic_launchercard_public_bg_color5_1_start_dark
         */
        public static int magic_launchercard_public_bg_color5_1_start_dark = 2131100971;

        /**
         * magic_launchercard_public_bg_color5_end
         */
        public static int magic_launchercard_public_bg_color5_end = 2131100972;

        /**
         * magic_launchercard_public_bg_color5_end_dark
         */
        public static int magic_launchercard_public_bg_color5_end_dark = 2131100973;

        /**
         * magic_launchercard_public_bg_color5_start
         */
        public static int magic_launchercard_public_bg_color5_start = 2131100974;

        /**
         * magic_launchercard_public_bg_color5_start_dark
         */
        public static int magic_launchercard_public_bg_color5_start_dark = 2131100975;

        /**
         * magic_launchercard_public_bg_color6_1_end
         */
        public static int magic_launchercard_public_bg_color6_1_end = 2131100976;

        /**
         * magic_launchercard_public_bg_color6_1_end_dark
         */
        public static int magic_launchercard_public_bg_color6_1_end_dark = 2131100977;

        /**
         * magic_launchercard_public_bg_color6_1_start
         */
        public static int magic_launchercard_public_bg_color6_1_start = 2131100978;

        /**
         * magic_launchercard_public_bg_color6_1_start_dark
         */
        public static int magic_launchercard_public_bg_color6_1_start_dark = 2131100979;

        /**
         * magic_launchercard_public_bg_color6_end
         */
        public static int magic_launchercard_public_bg_color6_end = 2131100980;

        /**
         * magic_launchercard_public_bg_color6_end_dark
         */
        public static int magic_launchercard_public_bg_color6_end_dark = 2131100981;

        /**
         * magic_launchercard_public_bg_color6_start
         */
        public static int magic_launchercard_public_bg_color6_start = 2131100982;

        /**
         * magic_launchercard_public_bg_color6_start_dark
         */
        public static int magic_launchercard_public_bg_color6_start_dark = 2131100983;

        /**
         * magic_launchercard_public_bg_color7_1_end
         */
        public static int magic_launchercard_public_bg_color7_1_end = 2131100984;

        /**
         * magic_launchercard_public_bg_color7_1_end_dark
         */
        public static int magic_launchercard_public_bg_color7_1_end_dark = 2131100985;

        /**
         * magic_launchercard_public_bg_color7_1_start
         */
        public static int magic_launchercard_public_bg_color7_1_start = 2131100986;

        /**
         * magic_launchercard_public_bg_color7_1_start_dark
         */
        public static int magic_launchercard_public_bg_color7_1_start_dark = 2131100987;

        /**
         * magic_launchercard_public_bg_color7_end
         */
        public static int magic_launchercard_public_bg_color7_end = 2131100988;

        /**
         * magic_launchercard_public_bg_color7_end_dark
         */
        public static int magic_launchercard_public_bg_color7_end_dark = 2131100989;

        /**
         * magic_launchercard_public_bg_color7_start
         */
        public static int magic_launchercard_public_bg_color7_start = 2131100990;

        /**
         * magic_launchercard_public_bg_color7_start_dark
         */
        public static int magic_launchercard_public_bg_color7_start_dark = 2131100991;

        /**
         * magic_launchercard_public_bg_color8_1_end
         */
        public static int magic_launchercard_public_bg_color8_1_end = 2131100992;

        /**
         * magic_launchercard_public_bg_color8_1_end_dark
         */
        public static int magic_launchercard_public_bg_color8_1_end_dark = 2131100993;

        /**
         * magic_launchercard_public_bg_color8_1_start
         */
        public static int magic_launchercard_public_bg_color8_1_start = 2131100994;

        /**
         * magic_launchercard_public_bg_color8_1_start_dark
         */
        public static int magic_launchercard_public_bg_color8_1_start_dark = 2131100995;

        /**
         * magic_launchercard_public_bg_color8_end
         */
        public static int magic_launchercard_public_bg_color8_end = 2131100996;

        /**
         * magic_launchercard_public_bg_color8_end_dark
         */
        public static int magic_launchercard_public_bg_color8_end_dark = 2131100997;

        /**
         * magic_launchercard_public_bg_color8_start
         */
        public static int magic_launchercard_public_bg_color8_start = 2131100998;

        /**
         * magic_launchercard_public_bg_color8_start_dark
         */
        public static int magic_launchercard_public_bg_color8_start_dark = 2131100999;

        /**
         * magic_launchercard_public_bg_color9_1_end
         */
        public static int magic_launchercard_public_bg_color9_1_end = 2131101000;

        /**
         * magic_launchercard_public_bg_color9_1_end_dark
         */
        public static int magic_launchercard_public_bg_color9_1_end_dark = 2131101001;

        /**
         * magic_launchercard_public_bg_color9_1_start
         */
        public static int magic_launchercard_public_bg_color9_1_start = 2131101002;

        /**
         * magic_launchercard_public_bg_color9_1_start_dark
         */
        public static int magic_launchercard_public_bg_color9_1_start_dark = 2131101003;

        /**
         * magic_launchercard_public_bg_color9_end
         */
        public static int magic_launchercard_public_bg_color9_end = 2131101004;

        /**
         * magic_launchercard_public_bg_color9_end_dark
         */
        public static int magic_launchercard_public_bg_color9_end_dark = 2131101005;

        /**
         * magic_launchercard_public_bg_color9_start
         */
        public static int magic_launchercard_public_bg_color9_start = 2131101006;

        /**
         * magic_launchercard_public_bg_color9_start_dark
         */
        public static int magic_launchercard_public_bg_color9_start_dark = 2131101007;

        /**
         * magic_launchercard_public_bg_color_end
         */
        public static int magic_launchercard_public_bg_color_end = 2131101008;

        /**
         * magic_launchercard_public_bg_color_end_dark
         */
        public static int magic_launchercard_public_bg_color_end_dark = 2131101009;

        /**
         * magic_launchercard_public_bg_color_start
         */
        public static int magic_launchercard_public_bg_color_start = 2131101010;

        /**
         * magic_launchercard_public_bg_color_start_dark
         */
        public static int magic_launchercard_public_bg_color_start_dark = 2131101011;

        /**
         * magic_launchercard_public_bg_gray1_end
         */
        public static int magic_launchercard_public_bg_gray1_end = 2131101012;

        /**
         * magic_launchercard_public_bg_gray1_end_dark
         */
        public static int magic_launchercard_public_bg_gray1_end_dark = 2131101013;

        /**
         * magic_launchercard_public_bg_gray1_start
         */
        public static int magic_launchercard_public_bg_gray1_start = 2131101014;

        /**
         * magic_launchercard_public_bg_gray1_start_dark
         */
        public static int magic_launchercard_public_bg_gray1_start_dark = 2131101015;

        /**
         * magic_launchercard_public_blur_1
         */
        public static int magic_launchercard_public_blur_1 = 2131101016;

        /**
         * magic_launchercard_public_blur_1_dark
         */
        public static int magic_launchercard_public_blur_1_dark = 2131101017;

        /**
         * magic_launchercard_public_blur_2
         */
        public static int magic_launchercard_public_blur_2 = 2131101018;

        /**
         * magic_launchercard_public_blur_2_dark
         */
        public static int magic_launchercard_public_blur_2_dark = 2131101019;

        /**
         * magic_launchercard_public_blur_3
         */
        public static int magic_launchercard_public_blur_3 = 2131101020;

        /**
         * magic_launchercard_public_blur_3_dark
         */
        public static int magic_launchercard_public_blur_3_dark = 2131101021;

        /**
         * magic_launchercard_public_btn_bg
         */
        public static int magic_launchercard_public_btn_bg = 2131101022;

        /**
         * magic_launchercard_public_btn_bg_1
         */
        public static int magic_launchercard_public_btn_bg_1 = 2131101023;

        /**
         * magic_launchercard_public_btn_bg_1_dark
         */
        public static int magic_launchercard_public_btn_bg_1_dark = 2131101024;

        /**
         * magic_launchercard_public_btn_bg_2
         */
        public static int magic_launchercard_public_btn_bg_2 = 2131101025;

        /**
         * magic_launchercard_public_btn_bg_2_dark
         */
        public static int magic_launchercard_public_btn_bg_2_dark = 2131101026;

        /**
         * magic_launchercard_public_btn_bg_dark
         */
        public static int magic_launchercard_public_btn_bg_dark = 2131101027;

        /**
         * magic_launchercard_public_btn_icon_bg
         */
        public static int magic_launchercard_public_btn_icon_bg = 2131101030;

        /**
         * magic_launchercard_public_btn_icon_bg_dark
         */
        public static int magic_launchercard_public_btn_icon_bg_dark = 2131101031;

        /**
         * magic_launchercard_public_btn_text_icon
         */
        public static int magic_launchercard_public_btn_text_icon = 2131101032;

        /**
         * magic_launchercard_public_btn_text_icon_1
         */
        public static int magic_launchercard_public_btn_text_icon_1 = 2131101033;

        /**
         * magic_launchercard_public_btn_text_icon_1_dark
         */
        public static int magic_launchercard_public_btn_text_icon_1_dark = 2131101034;

        /**
         * magic_launchercard_public_btn_text_icon_2
         */
        public static int magic_launchercard_public_btn_text_icon_2 = 2131101035;

        /**
         * magic_launchercard_public_btn_text_icon_2_dark
         */
        public static int magic_launchercard_public_btn_text_icon_2_dark = 2131101036;

        /**
         * magic_launchercard_public_btn_text_icon_3
         */
        public static int magic_launchercard_public_btn_text_icon_3 = 2131101037;

        /**
         * magic_launchercard_public_btn_text_icon_3_dark
         */
        public static int magic_launchercard_public_btn_text_icon_3_dark = 2131101038;

        /**
         * magic_launchercard_public_btn_text_icon_4
         */
        public static int magic_launchercard_public_btn_text_icon_4 = 2131101039;

        /**
         * magic_launchercard_public_btn_text_icon_4_dark
         */
        public static int magic_launchercard_public_btn_text_icon_4_dark = 2131101040;

        /**
         * magic_launchercard_public_btn_text_icon_5
         */
        public static int magic_launchercard_public_btn_text_icon_5 = 2131101041;

        /**
         * magic_launchercard_public_btn_text_icon_5_dark
         */
        public static int magic_launchercard_public_btn_text_icon_5_dark = 2131101042;

        /**
         * magic_launchercard_public_btn_text_icon_6
         */
        public static int magic_launchercard_public_btn_text_icon_6 = 2131101043;

        /**
         * magic_launchercard_public_btn_text_icon_6_dark
         */
        public static int magic_launchercard_public_btn_text_icon_6_dark = 2131101044;

        /**
         * magic_launchercard_public_btn_text_icon_7
         */
        public static int magic_launchercard_public_btn_text_icon_7 = 2131101045;

        /**
         * magic_launchercard_public_btn_text_icon_7_dark
         */
        public static int magic_launchercard_public_btn_text_icon_7_dark = 2131101046;

        /**
         * magic_launchercard_public_btn_text_icon_8
         */
        public static int magic_launchercard_public_btn_text_icon_8 = 2131101047;

        /**
         * magic_launchercard_public_btn_text_icon_8_dark
         */
        public static int magic_launchercard_public_btn_text_icon_8_dark = 2131101048;

        /**
         * magic_launchercard_public_btn_text_icon_dark
         */
        public static int magic_launchercard_public_btn_text_icon_dark = 2131101049;

        /**
         * magic_launchercard_public_color_1
         */
        public static int magic_launchercard_public_color_1 = 2131101050;

        /**
         * magic_launchercard_public_color_1_dark
         */
        public static int magic_launchercard_public_color_1_dark = 2131101051;

        /**
         * magic_launchercard_public_color_2
         */
        public static int magic_launchercard_public_color_2 = 2131101052;

        /**
         * magic_launchercard_public_color_2_dark
         */
        public static int magic_launchercard_public_color_2_dark = 2131101053;

        /**
         * magic_launchercard_public_color_3
         */
        public static int magic_launchercard_public_color_3 = 2131101054;

        /**
         * magic_launchercard_public_color_3_dark
         */
        public static int magic_launchercard_public_color_3_dark = 2131101055;

        /**
         * magic_launchercard_public_color_4
         */
        public static int magic_launchercard_public_color_4 = 2131101056;

        /**
         * magic_launchercard_public_color_4_dark
         */
        public static int magic_launchercard_public_color_4_dark = 2131101057;

        /**
         * magic_launchercard_public_color_5
         */
        public static int magic_launchercard_public_color_5 = 2131101058;

        /**
         * magic_launchercard_public_color_5_dark
         */
        public static int magic_launchercard_public_color_5_dark = 2131101059;

        /**
         * magic_launchercard_public_color_6
         */
        public static int magic_launchercard_public_color_6 = 2131101060;

        /**
         * magic_launchercard_public_color_6_dark
         */
        public static int magic_launchercard_public_color_6_dark = 2131101061;

        /**
         * magic_launchercard_public_color_7
         */
        public static int magic_launchercard_public_color_7 = 2131101062;

        /**
         * magic_launchercard_public_color_7_dark
         */
        public static int magic_launchercard_public_color_7_dark = 2131101063;

        /**
         * magic_launchercard_public_color_secondary
         */
        public static int magic_launchercard_public_color_secondary = 2131101064;

        /**
         * magic_launchercard_public_color_secondary_dark
         */
        public static int magic_launchercard_public_color_secondary_dark = 2131101065;

        /**
         * magic_launchercard_public_color_text_primary
         */
        public static int magic_launchercard_public_color_text_primary = 2131101066;

        /**
         * magic_launchercard_public_color_text_primary_dark
         */
        public static int magic_launchercard_public_color_text_primary_dark = 2131101067;

        /**
         * magic_launchercard_public_color_text_secondary
         */
        public static int magic_launchercard_public_color_text_secondary = 2131101068;

        /**
         * magic_launchercard_public_color_text_secondary_dark
         */
        public static int magic_launchercard_public_color_text_secondary_dark = 2131101069;

        /**
         * magic_launchercard_public_color_text_tertiary
         */
        public static int magic_launchercard_public_color_text_tertiary = 2131101070;

        /**
         * magic_launchercard_public_color_text_tertiary_dark
         */
        public static int magic_launchercard_public_color_text_tertiary_dark = 2131101071;

        /**
         * magic_launchercard_public_divider_horizontal
         */
        public static int magic_launchercard_public_divider_horizontal = 2131101072;

        /**
         * magic_launchercard_public_divider_horizontal_dark
         */
        public static int magic_launchercard_public_divider_horizontal_dark = 2131101073;

        /**
         * magic_launchercard_public_icon_gray10
         */
        public static int magic_launchercard_public_icon_gray10 = 2131101074;

        /**
         * magic_launchercard_public_icon_gray10_dark
         */
        public static int magic_launchercard_public_icon_gray10_dark = 2131101075;

        /**
         * magic_launchercard_public_icon_gray11
         */
        public static int magic_launchercard_public_icon_gray11 = 2131101076;

        /**
         * magic_launchercard_public_icon_gray11_dark
         */
        public static int magic_launchercard_public_icon_gray11_dark = 2131101077;

        /**
         * magic_launchercard_public_text_primary_inverse
         */
        public static int magic_launchercard_public_text_primary_inverse = 2131101078;

        /**
         * magic_launchercard_public_text_primary_inverse_dark
         */
        public static int magic_launchercard_public_text_primary_inverse_dark = 2131101079;

        /**
         * magic_launchercard_public_text_secondary_inverse
         */
        public static int magic_launchercard_public_text_secondary_inverse = 2131101080;

        /**
         * magic_launchercard_public_text_secondary_inverse_dark
         */
        public static int magic_launchercard_public_text_secondary_inverse_dark = 2131101081;

        /**
         * magic_launchercard_public_text_tertiary_inverse
         */
        public static int magic_launchercard_public_text_tertiary_inverse = 2131101082;

        /**
         * magic_launchercard_public_text_tertiary_inverse_dark
         */
        public static int magic_launchercard_public_text_tertiary_inverse_dark = 2131101083;

        /**
         * magic_list_separator_text
         */
        public static int magic_list_separator_text = 2131101084;

        /**
         * magic_list_separator_text_dark
         */
        public static int magic_list_separator_text_dark = 2131101085;

        /**
         * magic_list_separator_text_translucent
         */
        public static int magic_list_separator_text_translucent = 2131101086;

        /**
         * magic_listcard_bg
         */
        public static int magic_listcard_bg = 2131101087;

        /**
         * magic_listcard_bg_dark
         */
        public static int magic_listcard_bg_dark = 2131101088;

        /**
         * magic_listcard_bg_translucent
         */
        public static int magic_listcard_bg_translucent = 2131101089;

        /**
         * magic_mask_extrathick
         */
        public static int magic_mask_extrathick = 2131101090;

        /**
         * magic_mask_extrathick_dark
         */
        public static int magic_mask_extrathick_dark = 2131101091;

        /**
         * magic_mask_extrathick_translucent
         */
        public static int magic_mask_extrathick_translucent = 2131101092;

        /**
         * magic_mask_regular
         */
        public static int magic_mask_regular = 2131101093;

        /**
         * magic_mask_regular_dark
         */
        public static int magic_mask_regular_dark = 2131101094;

        /**
         * magic_mask_regular_translucent
         */
        public static int magic_mask_regular_translucent = 2131101095;

        /**
         * magic_mask_thick
         */
        public static int magic_mask_thick = 2131101096;

        /**
         * magic_mask_thick_dark
         */
        public static int magic_mask_thick_dark = 2131101097;

        /**
         * magic_mask_thick_translucent
         */
        public static int magic_mask_thick_translucent = 2131101098;

        /**
         * magic_mask_thin
         */
        public static int magic_mask_thin = 2131101099;

        /**
         * magic_mask_thin_dark
         */
        public static int magic_mask_thin_dark = 2131101100;

        /**
         * magic_mask_thin_translucent
         */
        public static int magic_mask_thin_translucent = 2131101101;

        /**
         * magic_menu_bg
         */
        public static int magic_menu_bg = 2131101102;

        /**
         * magic_menu_bg_dark
         */
        public static int magic_menu_bg_dark = 2131101103;

        /**
         * magic_menu_separator
         */
        public static int magic_menu_separator = 2131101104;

        /**
         * magic_menu_separator_dark
         */
        public static int magic_menu_separator_dark = 2131101105;

        /**
         * magic_navigationbar_bg
         */
        public static int magic_navigationbar_bg = 2131101106;

        /**
         * magic_navigationbar_bg_blur
         */
        public static int magic_navigationbar_bg_blur = 2131101107;

        /**
         * magic_navigationbar_bg_blur_dark
         */
        public static int magic_navigationbar_bg_blur_dark = 2131101108;

        /**
         * magic_navigationbar_bg_blur_translucent
         */
        public static int magic_navigationbar_bg_blur_translucent = 2131101109;

        /**
         * magic_navigationbar_bg_dark
         */
        public static int magic_navigationbar_bg_dark = 2131101110;

        /**
         * magic_navigationbar_bg_translucent
         */
        public static int magic_navigationbar_bg_translucent = 2131101111;

        /**
         * magic_placeholder
         */
        public static int magic_placeholder = 2131101112;

        /**
         * magic_placeholder_dark
         */
        public static int magic_placeholder_dark = 2131101113;

        /**
         * magic_placeholder_inverse
         */
        public static int magic_placeholder_inverse = 2131101114;

        /**
         * magic_placeholder_inverse_dark
         */
        public static int magic_placeholder_inverse_dark = 2131101115;

        /**
         * magic_placeholder_inverse_translucent
         */
        public static int magic_placeholder_inverse_translucent = 2131101116;

        /**
         * magic_placeholder_translucent
         */
        public static int magic_placeholder_translucent = 2131101117;

        /**
         * magic_primary
         */
        public static int magic_primary = 2131101118;

        /**
         * magic_primary_dark
         */
        public static int magic_primary_dark = 2131101119;

        /**
         * magic_primary_inverse
         */
        public static int magic_primary_inverse = 2131101120;

        /**
         * magic_primary_inverse_dark
         */
        public static int magic_primary_inverse_dark = 2131101121;

        /**
         * magic_primary_inverse_translucent
         */
        public static int magic_primary_inverse_translucent = 2131101122;

        /**
         * magic_primary_translucent
         */
        public static int magic_primary_translucent = 2131101123;

        /**
         * magic_selector_button_default
         */
        public static int magic_selector_button_default = 2131101126;

        /**
         * magic_selector_button_default_dark
         */
        public static int magic_selector_button_default_dark = 2131101127;

        /**
         * magic_selector_button_default_translucent
         */
        public static int magic_selector_button_default_translucent = 2131101128;

        /**
         * magic_selector_color_primary
         */
        public static int magic_selector_color_primary = 2131101129;

        /**
         * magic_selector_color_primary_dark
         */
        public static int magic_selector_color_primary_dark = 2131101130;

        /**
         * magic_selector_color_primary_translucent
         */
        public static int magic_selector_color_primary_translucent = 2131101131;

        /**
         * magic_selector_color_secondary
         */
        public static int magic_selector_color_secondary = 2131101132;

        /**
         * magic_selector_color_secondary_dark
         */
        public static int magic_selector_color_secondary_dark = 2131101133;

        /**
         * magic_selector_color_secondary_translucent
         */
        public static int magic_selector_color_secondary_translucent = 2131101134;

        /**
         * magic_selector_color_tertiary
         */
        public static int magic_selector_color_tertiary = 2131101135;

        /**
         * magic_selector_color_tertiary_dark
         */
        public static int magic_selector_color_tertiary_dark = 2131101136;

        /**
         * magic_selector_color_tertiary_translucent
         */
        public static int magic_selector_color_tertiary_translucent = 2131101137;

        /**
         * magic_selector_control_normal
         */
        public static int magic_selector_control_normal = 2131101138;

        /**
         * magic_selector_control_normal_dark
         */
        public static int magic_selector_control_normal_dark = 2131101139;

        /**
         * magic_selector_control_normal_translucent
         */
        public static int magic_selector_control_normal_translucent = 2131101140;

        /**
         * magic_selector_text_color_highlight
         */
        public static int magic_selector_text_color_highlight = 2131101141;

        /**
         * magic_selector_text_color_highlight_dark
         */
        public static int magic_selector_text_color_highlight_dark = 2131101142;

        /**
         * magic_selector_text_color_highlight_translucent
         */
        public static int magic_selector_text_color_highlight_translucent = 2131101143;

        /**
         * magic_selector_text_primary
         */
        public static int magic_selector_text_primary = 2131101144;

        /**
         * magic_selector_text_primary_dark
         */
        public static int magic_selector_text_primary_dark = 2131101145;

        /**
         * magic_selector_text_primary_disable_only
         */
        public static int magic_selector_text_primary_disable_only = 2131101146;

        /**
         * magic_selector_text_primary_disable_only_dark
         */
        public static int magic_selector_text_primary_disable_only_dark = 2131101147;

        /**
         * magic_selector_text_primary_disable_only_translucent
         */
        public static int magic_selector_text_primary_disable_only_translucent = 2131101148;

        /**
         * magic_selector_text_primary_inverse_disable_only
         */
        public static int magic_selector_text_primary_inverse_disable_only = 2131101149;

        /**
         * magic_selector_text_primary_inverse_disable_only_dark
         */
        public static int magic_selector_text_primary_inverse_disable_only_dark = 2131101150;

        /**
         * magic_selector_text_primary_inverse_disable_only_translucent
         */
        public static int magic_selector_text_primary_inverse_disable_only_translucent = 2131101151;

        /**
         * magic_selector_text_primary_nodisable
         */
        public static int magic_selector_text_primary_nodisable = 2131101152;

        /**
         * magic_selector_text_primary_nodisable_dark
         */
        public static int magic_selector_text_primary_nodisable_dark = 2131101153;

        /**
         * magic_selector_text_primary_nodisable_translucent
         */
        public static int magic_selector_text_primary_nodisable_translucent = 2131101154;

        /**
         * magic_selector_text_primary_translucent
         */
        public static int magic_selector_text_primary_translucent = 2131101155;

        /**
         * magic_selector_text_secondary
         */
        public static int magic_selector_text_secondary = 2131101156;

        /**
         * magic_selector_text_secondary_dark
         */
        public static int magic_selector_text_secondary_dark = 2131101157;

        /**
         * magic_selector_text_secondary_nodisable
         */
        public static int magic_selector_text_secondary_nodisable = 2131101158;

        /**
         * magic_selector_text_secondary_nodisable_dark
         */
        public static int magic_selector_text_secondary_nodisable_dark = 2131101159;

        /**
         * magic_selector_text_secondary_nodisable_translucent
         */
        public static int magic_selector_text_secondary_nodisable_translucent = 2131101160;

        /**
         * magic_selector_text_secondary_translucent
         */
        public static int magic_selector_text_secondary_translucent = 2131101161;

        /**
         * magic_selector_text_tertiary
         */
        public static int magic_selector_text_tertiary = 2131101162;

        /**
         * magic_selector_text_tertiary_dark
         */
        public static int magic_selector_text_tertiary_dark = 2131101163;

        /**
         * magic_selector_text_tertiary_translucent
         */
        public static int magic_selector_text_tertiary_translucent = 2131101164;

        /**
         * magic_start_color
         */
        public static int magic_start_color = 2131101165;

        /**
         * magic_start_color_dark
         */
        public static int magic_start_color_dark = 2131101166;

        /**
         * magic_start_color_translucent
         */
        public static int magic_start_color_translucent = 2131101167;

        /**
         * magic_subtab_bg
         */
        public static int magic_subtab_bg = 2131101168;

        /**
         * magic_subtab_bg_blur
         */
        public static int magic_subtab_bg_blur = 2131101169;

        /**
         * magic_subtab_bg_blur_dark
         */
        public static int magic_subtab_bg_blur_dark = 2131101170;

        /**
         * magic_subtab_bg_blur_translucent
         */
        public static int magic_subtab_bg_blur_translucent = 2131101171;

        /**
         * magic_subtab_bg_dark
         */
        public static int magic_subtab_bg_dark = 2131101172;

        /**
         * magic_subtab_bg_translucent
         */
        public static int magic_subtab_bg_translucent = 2131101173;

        /**
         * magic_subtab_line_on
         */
        public static int magic_subtab_line_on = 2131101174;

        /**
         * magic_subtab_line_on_dark
         */
        public static int magic_subtab_line_on_dark = 2131101175;

        /**
         * magic_subtab_line_on_translucent
         */
        public static int magic_subtab_line_on_translucent = 2131101176;

        /**
         * magic_subtab_text_off
         */
        public static int magic_subtab_text_off = 2131101177;

        /**
         * magic_subtab_text_off_dark
         */
        public static int magic_subtab_text_off_dark = 2131101178;

        /**
         * magic_subtab_text_off_translucent
         */
        public static int magic_subtab_text_off_translucent = 2131101179;

        /**
         * magic_subtab_text_on
         */
        public static int magic_subtab_text_on = 2131101180;

        /**
         * magic_subtab_text_on_dark
         */
        public static int magic_subtab_text_on_dark = 2131101181;

        /**
         * magic_subtab_text_on_translucent
         */
        public static int magic_subtab_text_on_translucent = 2131101182;

        /**
         * magic_text_alert_dialog_list_item_dark
         */
        public static int magic_text_alert_dialog_list_item_dark = 2131101183;

        /**
         * magic_text_disabled
         */
        public static int magic_text_disabled = 2131101184;

        /**
         * magic_text_disabled_dark
         */
        public static int magic_text_disabled_dark = 2131101185;

        /**
         * magic_text_disabled_translucent
         */
        public static int magic_text_disabled_translucent = 2131101186;

        /**
         * magic_text_highlight_inverse
         */
        public static int magic_text_highlight_inverse = 2131101187;

        /**
         * magic_text_highlight_inverse_dark
         */
        public static int magic_text_highlight_inverse_dark = 2131101188;

        /**
         * magic_text_highlight_inverse_translucent
         */
        public static int magic_text_highlight_inverse_translucent = 2131101189;

        /**
         * magic_text_hint
         */
        public static int magic_text_hint = 2131101190;

        /**
         * magic_text_hint_dark
         */
        public static int magic_text_hint_dark = 2131101191;

        /**
         * magic_text_hint_inverse
         */
        public static int magic_text_hint_inverse = 2131101192;

        /**
         * magic_text_hint_inverse_dark
         */
        public static int magic_text_hint_inverse_dark = 2131101193;

        /**
         * magic_text_hint_inverse_translucent
         */
        public static int magic_text_hint_inverse_translucent = 2131101194;

        /**
         * magic_text_hint_translucent
         */
        public static int magic_text_hint_translucent = 2131101195;

        /**
         * magic_text_inverse_disable
         */
        public static int magic_text_inverse_disable = 2131101196;

        /**
         * magic_text_inverse_disable_dark
         */
        public static int magic_text_inverse_disable_dark = 2131101197;

        /**
         * magic_text_inverse_disable_translucent
         */
        public static int magic_text_inverse_disable_translucent = 2131101198;

        /**
         * magic_text_primary
         */
        public static int magic_text_primary = 2131101199;

        /**
         * magic_text_primary_dark
         */
        public static int magic_text_primary_dark = 2131101200;

        /**
         * magic_text_primary_inverse
         */
        public static int magic_text_primary_inverse = 2131101201;

        /**
         * magic_text_primary_inverse_dark
         */
        public static int magic_text_primary_inverse_dark = 2131101202;

        /**
         * magic_text_primary_inverse_translucent
         */
        public static int magic_text_primary_inverse_translucent = 2131101203;

        /**
         * magic_text_primary_translucent
         */
        public static int magic_text_primary_translucent = 2131101204;

        /**
         * magic_text_secondary_inverse
         */
        public static int magic_text_secondary_inverse = 2131101205;

        /**
         * magic_text_secondary_inverse_dark
         */
        public static int magic_text_secondary_inverse_dark = 2131101206;

        /**
         * magic_text_secondary_inverse_translucent
         */
        public static int magic_text_secondary_inverse_translucent = 2131101207;

        /**
         * magic_text_tertiary_inverse
         */
        public static int magic_text_tertiary_inverse = 2131101208;

        /**
         * magic_text_tertiary_inverse_dark
         */
        public static int magic_text_tertiary_inverse_dark = 2131101209;

        /**
         * magic_text_tertiary_inverse_translucent
         */
        public static int magic_text_tertiary_inverse_translucent = 2131101210;

        /**
         * magic_toast_bg
         */
        public static int magic_toast_bg = 2131101211;

        /**
         * magic_toast_bg_dark
         */
        public static int magic_toast_bg_dark = 2131101212;

        /**
         * magic_toast_bg_translucent
         */
        public static int magic_toast_bg_translucent = 2131101213;

        /**
         * magic_toolbar_bg
         */
        public static int magic_toolbar_bg = 2131101214;

        /**
         * magic_toolbar_bg_blur
         */
        public static int magic_toolbar_bg_blur = 2131101215;

        /**
         * magic_toolbar_bg_blur_dark
         */
        public static int magic_toolbar_bg_blur_dark = 2131101216;

        /**
         * magic_toolbar_bg_blur_maskcolor
         */
        public static int magic_toolbar_bg_blur_maskcolor = 2131101217;

        /**
         * magic_toolbar_bg_blur_translucent
         */
        public static int magic_toolbar_bg_blur_translucent = 2131101218;

        /**
         * magic_toolbar_bg_dark
         */
        public static int magic_toolbar_bg_dark = 2131101219;

        /**
         * magic_toolbar_bg_translucent
         */
        public static int magic_toolbar_bg_translucent = 2131101220;

        /**
         * magic_toolbar_icon
         */
        public static int magic_toolbar_icon = 2131101221;

        /**
         * magic_toolbar_icon_actived
         */
        public static int magic_toolbar_icon_actived = 2131101222;

        /**
         * magic_toolbar_icon_actived_dark
         */
        public static int magic_toolbar_icon_actived_dark = 2131101223;

        /**
         * magic_toolbar_icon_actived_translucent
         */
        public static int magic_toolbar_icon_actived_translucent = 2131101224;

        /**
         * magic_toolbar_icon_dark
         */
        public static int magic_toolbar_icon_dark = 2131101225;

        /**
         * magic_toolbar_icon_pressed
         */
        public static int magic_toolbar_icon_pressed = 2131101226;

        /**
         * magic_toolbar_icon_pressed_dark
         */
        public static int magic_toolbar_icon_pressed_dark = 2131101227;

        /**
         * magic_toolbar_icon_pressed_translucent
         */
        public static int magic_toolbar_icon_pressed_translucent = 2131101228;

        /**
         * magic_toolbar_icon_translucent
         */
        public static int magic_toolbar_icon_translucent = 2131101229;

        /**
         * magic_toolbar_text
         */
        public static int magic_toolbar_text = 2131101230;

        /**
         * magic_toolbar_text_actived
         */
        public static int magic_toolbar_text_actived = 2131101231;

        /**
         * magic_toolbar_text_actived_dark
         */
        public static int magic_toolbar_text_actived_dark = 2131101232;

        /**
         * magic_toolbar_text_actived_translucent
         */
        public static int magic_toolbar_text_actived_translucent = 2131101233;

        /**
         * magic_toolbar_text_dark
         */
        public static int magic_toolbar_text_dark = 2131101234;

        /**
         * magic_toolbar_text_pressed
         */
        public static int magic_toolbar_text_pressed = 2131101235;

        /**
         * magic_toolbar_text_pressed_dark
         */
        public static int magic_toolbar_text_pressed_dark = 2131101236;

        /**
         * magic_toolbar_text_pressed_translucent
         */
        public static int magic_toolbar_text_pressed_translucent = 2131101237;

        /**
         * magic_toolbar_text_translucent
         */
        public static int magic_toolbar_text_translucent = 2131101238;

        /**
         * magic_tooltips_text_actived
         */
        public static int magic_tooltips_text_actived = 2131101239;

        /**
         * magic_tooltips_text_actived_dark
         */
        public static int magic_tooltips_text_actived_dark = 2131101240;

        /**
         * magic_white
         */
        public static int magic_white = 2131101241;

        /**
         * magicui_hovered_color
         */
        public static int magicui_hovered_color = 2131101242;

        /**
         * magicui_hovered_color_2
         */
        public static int magicui_hovered_color_2 = 2131101243;

        /**
         * magicui_hovered_color_dark
         */
        public static int magicui_hovered_color_dark = 2131101244;

        /**
         * magicui_hovered_color_dark_2
         */
        public static int magicui_hovered_color_dark_2 = 2131101245;

        /**
         * magicui_hovered_color_translucent
         */
        public static int magicui_hovered_color_translucent = 2131101246;

        /**
         * magicui_hovered_color_translucent_2
         */
        public static int magicui_hovered_color_translucent_2 = 2131101247;
        private color() {
        }
    }

    /**
     * dimen
     */
    public static final class dimen {

        /**
         * download_bar_height
         */
        public static int download_bar_height = 2131165589;

        /**
         * download_bar_item_icon_size
         */
        public static int download_bar_item_icon_size = 2131165590;

        /**
         * download_bar_item_min_text
         */
        public static int download_bar_item_min_text = 2131165591;

        /**
         * download_bar_item_text
         */
        public static int download_bar_item_text = 2131165592;

        /**
         * hndialog_button_height_small
         */
        public static int hndialog_button_height_small = 2131165739;

        /**
         * hndialog_button_vertical_margin_small
         */
        public static int hndialog_button_vertical_margin_small = 2131165740;

        /**
         * hndialog_card_margin_increase
         */
        public static int hndialog_card_margin_increase = 2131165741;

        /**
         * hndialog_card_padding_decrease
         */
        public static int hndialog_card_padding_decrease = 2131165742;

        /**
         * hndialog_horizontal_padding_decrease
         */
        public static int hndialog_horizontal_padding_decrease = 2131165743;

        /**
         * hndialog_small_height
         */
        public static int hndialog_small_height = 2131165744;

        /**
         * hndialog_small_width
         */
        public static int hndialog_small_width = 2131165745;

        /**
         * hndialog_title_height_small
         */
        public static int hndialog_title_height_small = 2131165746;

        /**
         * hnhover_default_corner_radius
         */
        public static int hnhover_default_corner_radius = 2131165747;

        /**
         * hwclickeffic_default_alpha_magic
         */
        public static int hwclickeffic_default_alpha_magic = 2131165900;

        /**
         * hwclickeffic_default_corner_radius_magic
         */
        public static int hwclickeffic_default_corner_radius_magic = 2131165901;

        /**
         * hwclickeffic_default_max_rec_scale_magic
         */
        public static int hwclickeffic_default_max_rec_scale_magic = 2131165902;

        /**
         * hwclickeffic_default_min_rec_scale_magic
         */
        public static int hwclickeffic_default_min_rec_scale_magic = 2131165903;

        /**
         * hwclickeffic_other_alpha_magic
         */
        public static int hwclickeffic_other_alpha_magic = 2131165904;

        /**
         * hwcommon_focused_path_padding
         */
        public static int hwcommon_focused_path_padding = 2131165935;

        /**
         * linespacing_l
         */
        public static int linespacing_l = 2131166097;

        /**
         * linespacing_m
         */
        public static int linespacing_m = 2131166098;

        /**
         * linespacing_s
         */
        public static int linespacing_s = 2131166099;

        /**
         * magic_bottombar_icon_on_alpha
         */
        public static int magic_bottombar_icon_on_alpha = 2131166105;

        /**
         * magic_bottombar_icon_on_alpha_dark
         */
        public static int magic_bottombar_icon_on_alpha_dark = 2131166106;

        /**
         * magic_corner_radius_badge
         */
        public static int magic_corner_radius_badge = 2131166107;

        /**
         * magic_corner_radius_banner
         */
        public static int magic_corner_radius_banner = 2131166108;

        /**
         * magic_corner_radius_button
         */
        public static int magic_corner_radius_button = 2131166109;

        /**
         * magic_corner_radius_button_large
         */
        public static int magic_corner_radius_button_large = 2131166110;

        /**
         * magic_corner_radius_button_small
         */
        public static int magic_corner_radius_button_small = 2131166111;

        /**
         * magic_corner_radius_card
         */
        public static int magic_corner_radius_card = 2131166112;

        /**
         * magic_corner_radius_checkbox
         */
        public static int magic_corner_radius_checkbox = 2131166113;

        /**
         * magic_corner_radius_chips
         */
        public static int magic_corner_radius_chips = 2131166114;

        /**
         * magic_corner_radius_clicked
         */
        public static int magic_corner_radius_clicked = 2131166115;

        /**
         * magic_corner_radius_dialog
         */
        public static int magic_corner_radius_dialog = 2131166116;

        /**
         * magic_corner_radius_floatingcapsule_large
         */
        public static int magic_corner_radius_floatingcapsule_large = 2131166117;

        /**
         * magic_corner_radius_floatingcapsule_medium
         */
        public static int magic_corner_radius_floatingcapsule_medium = 2131166118;

        /**
         * magic_corner_radius_floatingcapsule_small
         */
        public static int magic_corner_radius_floatingcapsule_small = 2131166119;

        /**
         * magic_corner_radius_grid
         */
        public static int magic_corner_radius_grid = 2131166120;

        /**
         * magic_corner_radius_icon
         */
        public static int magic_corner_radius_icon = 2131166121;

        /**
         * magic_corner_radius_inputbox
         */
        public static int magic_corner_radius_inputbox = 2131166122;

        /**
         * magic_corner_radius_large
         */
        public static int magic_corner_radius_large = 2131166123;

        /**
         * magic_corner_radius_launchercard_large
         */
        public static int magic_corner_radius_launchercard_large = 2131166124;

        /**
         * magic_corner_radius_launchercard_medium
         */
        public static int magic_corner_radius_launchercard_medium = 2131166125;

        /**
         * magic_corner_radius_launchercard_small
         */
        public static int magic_corner_radius_launchercard_small = 2131166126;

        /**
         * magic_corner_radius_launchercard_xsmall
         */
        public static int magic_corner_radius_launchercard_xsmall = 2131166127;

        /**
         * magic_corner_radius_listcard
         */
        public static int magic_corner_radius_listcard = 2131166128;

        /**
         * magic_corner_radius_mark
         */
        public static int magic_corner_radius_mark = 2131166129;

        /**
         * magic_corner_radius_mediums
         */
        public static int magic_corner_radius_mediums = 2131166130;

        /**
         * magic_corner_radius_notification
         */
        public static int magic_corner_radius_notification = 2131166131;

        /**
         * magic_corner_radius_popwindow
         */
        public static int magic_corner_radius_popwindow = 2131166132;

        /**
         * magic_corner_radius_progressbar
         */
        public static int magic_corner_radius_progressbar = 2131166133;

        /**
         * magic_corner_radius_segmentedpickeractivateditem
         */
        public static int magic_corner_radius_segmentedpickeractivateditem = 2131166134;

        /**
         * magic_corner_radius_segmentedpickerbg
         */
        public static int magic_corner_radius_segmentedpickerbg = 2131166135;

        /**
         * magic_corner_radius_small
         */
        public static int magic_corner_radius_small = 2131166136;

        /**
         * magic_corner_radius_subtab
         */
        public static int magic_corner_radius_subtab = 2131166137;

        /**
         * magic_corner_radius_switchbar
         */
        public static int magic_corner_radius_switchbar = 2131166138;

        /**
         * magic_corner_radius_textclickeffect
         */
        public static int magic_corner_radius_textclickeffect = 2131166139;

        /**
         * magic_corner_radius_toast
         */
        public static int magic_corner_radius_toast = 2131166140;

        /**
         * magic_corner_radius_toggle
         */
        public static int magic_corner_radius_toggle = 2131166141;

        /**
         * magic_corner_radius_tooltips
         */
        public static int magic_corner_radius_tooltips = 2131166142;

        /**
         * magic_corner_radius_xlarge
         */
        public static int magic_corner_radius_xlarge = 2131166143;

        /**
         * magic_corner_radius_xsmal
         */
        public static int magic_corner_radius_xsmal = 2131166144;

        /**
         * magic_dimens_card_end
         */
        public static int magic_dimens_card_end = 2131166146;

        /**
         * magic_dimens_card_middle
         */
        public static int magic_dimens_card_middle = 2131166147;

        /**
         * magic_dimens_card_start
         */
        public static int magic_dimens_card_start = 2131166149;

        /**
         * magic_dimens_default_bottom_fixed
         */
        public static int magic_dimens_default_bottom_fixed = 2131166150;

        /**
         * magic_dimens_default_bottom_flexible
         */
        public static int magic_dimens_default_bottom_flexible = 2131166151;

        /**
         * magic_dimens_default_end
         */
        public static int magic_dimens_default_end = 2131166152;

        /**
         * magic_dimens_default_start
         */
        public static int magic_dimens_default_start = 2131166153;

        /**
         * magic_dimens_default_top
         */
        public static int magic_dimens_default_top = 2131166154;

        /**
         * magic_dimens_dialog_bottom
         */
        public static int magic_dimens_dialog_bottom = 2131166155;

        /**
         * magic_dimens_dialog_end
         */
        public static int magic_dimens_dialog_end = 2131166156;

        /**
         * magic_dimens_dialog_start
         */
        public static int magic_dimens_dialog_start = 2131166157;

        /**
         * magic_dimens_element_horizontal_large
         */
        public static int magic_dimens_element_horizontal_large = 2131166158;

        /**
         * magic_dimens_element_horizontal_large_2
         */
        public static int magic_dimens_element_horizontal_large_2 = 2131166159;

        /**
         * magic_dimens_element_horizontal_middle
         */
        public static int magic_dimens_element_horizontal_middle = 2131166160;

        /**
         * magic_dimens_element_horizontal_middle_2
         */
        public static int magic_dimens_element_horizontal_middle_2 = 2131166161;

        /**
         * magic_dimens_element_horizontal_small
         */
        public static int magic_dimens_element_horizontal_small = 2131166162;

        /**
         * magic_dimens_element_horizontal_xlarge
         */
        public static int magic_dimens_element_horizontal_xlarge = 2131166163;

        /**
         * magic_dimens_element_horizontal_xsmall
         */
        public static int magic_dimens_element_horizontal_xsmall = 2131166164;

        /**
         * magic_dimens_element_horizontal_xxlarge
         */
        public static int magic_dimens_element_horizontal_xxlarge = 2131166165;

        /**
         * magic_dimens_element_vertical_large
         */
        public static int magic_dimens_element_vertical_large = 2131166166;

        /**
         * magic_dimens_element_vertical_large_2
         */
        public static int magic_dimens_element_vertical_large_2 = 2131166167;

        /**
         * magic_dimens_element_vertical_middle
         */
        public static int magic_dimens_element_vertical_middle = 2131166168;

        /**
         * magic_dimens_element_vertical_middle_2
         */
        public static int magic_dimens_element_vertical_middle_2 = 2131166169;

        /**
         * magic_dimens_element_vertical_small
         */
        public static int magic_dimens_element_vertical_small = 2131166170;

        /**
         * magic_dimens_element_vertical_xlarge
         */
        public static int magic_dimens_element_vertical_xlarge = 2131166171;

        /**
         * magic_dimens_element_vertical_xsmall
         */
        public static int magic_dimens_element_vertical_xsmall = 2131166172;

        /**
         * magic_dimens_element_vertical_xxlarge
         */
        public static int magic_dimens_element_vertical_xxlarge = 2131166173;

        /**
         * magic_dimens_listcard_middle
         */
        public static int magic_dimens_listcard_middle = 2131166174;

        /**
         * magic_dimens_listcard_padding_bottom
         */
        public static int magic_dimens_listcard_padding_bottom = 2131166175;

        /**
         * magic_dimens_listcard_padding_end
         */
        public static int magic_dimens_listcard_padding_end = 2131166176;

        /**
         * magic_dimens_listcard_padding_start
         */
        public static int magic_dimens_listcard_padding_start = 2131166177;

        /**
         * magic_dimens_listcard_padding_top
         */
        public static int magic_dimens_listcard_padding_top = 2131166178;

        /**
         * magic_dimens_max_end
         */
        public static int magic_dimens_max_end = 2131166179;

        /**
         * magic_dimens_max_start
         */
        public static int magic_dimens_max_start = 2131166180;

        /**
         * magic_dimens_notification_end
         */
        public static int magic_dimens_notification_end = 2131166181;

        /**
         * magic_dimens_notification_start
         */
        public static int magic_dimens_notification_start = 2131166182;

        /**
         * magic_dimens_text_horizontal
         */
        public static int magic_dimens_text_horizontal = 2131166183;

        /**
         * magic_dimens_text_margin_fifth
         */
        public static int magic_dimens_text_margin_fifth = 2131166184;

        /**
         * magic_dimens_text_margin_fourth
         */
        public static int magic_dimens_text_margin_fourth = 2131166185;

        /**
         * magic_dimens_text_margin_primary
         */
        public static int magic_dimens_text_margin_primary = 2131166186;

        /**
         * magic_dimens_text_margin_secondary
         */
        public static int magic_dimens_text_margin_secondary = 2131166187;

        /**
         * magic_dimens_text_margin_tertiary
         */
        public static int magic_dimens_text_margin_tertiary = 2131166188;

        /**
         * magic_dimens_text_vertical
         */
        public static int magic_dimens_text_vertical = 2131166189;

        /**
         * magic_disabled_alpha
         */
        public static int magic_disabled_alpha = 2131166190;

        /**
         * magic_disabled_alpha_dark
         */
        public static int magic_disabled_alpha_dark = 2131166191;

        /**
         * magic_disabled_alpha_translucent
         */
        public static int magic_disabled_alpha_translucent = 2131166192;

        /**
         * magic_divider_alpha
         */
        public static int magic_divider_alpha = 2131166193;

        /**
         * magic_divider_alpha_dark
         */
        public static int magic_divider_alpha_dark = 2131166194;

        /**
         * magic_divider_alpha_translucent
         */
        public static int magic_divider_alpha_translucent = 2131166195;

        /**
         * magic_highlight_bg_alpha
         */
        public static int magic_highlight_bg_alpha = 2131166196;

        /**
         * magic_highlight_bg_alpha_dark
         */
        public static int magic_highlight_bg_alpha_dark = 2131166197;

        /**
         * magic_highlight_bg_alpha_translucent
         */
        public static int magic_highlight_bg_alpha_translucent = 2131166198;

        /**
         * magic_horizontal_bolded_divider_height
         */
        public static int magic_horizontal_bolded_divider_height = 2131166199;

        /**
         * magic_horizontal_divider_height
         */
        public static int magic_horizontal_divider_height = 2131166200;

        /**
         * magic_listcard_highlight_bg_alpha
         */
        public static int magic_listcard_highlight_bg_alpha = 2131166201;

        /**
         * magic_listcard_highlight_bg_alpha_dark
         */
        public static int magic_listcard_highlight_bg_alpha_dark = 2131166202;

        /**
         * magic_listcard_highlight_bg_alpha_translucent
         */
        public static int magic_listcard_highlight_bg_alpha_translucent = 2131166203;

        /**
         * magic_master_body_1
         */
        public static int magic_master_body_1 = 2131166204;

        /**
         * magic_master_body_2
         */
        public static int magic_master_body_2 = 2131166205;

        /**
         * magic_master_caption_1
         */
        public static int magic_master_caption_1 = 2131166206;

        /**
         * magic_master_caption_2
         */
        public static int magic_master_caption_2 = 2131166207;

        /**
         * magic_master_display_1
         */
        public static int magic_master_display_1 = 2131166208;

        /**
         * magic_master_display_2
         */
        public static int magic_master_display_2 = 2131166209;

        /**
         * magic_master_display_3
         */
        public static int magic_master_display_3 = 2131166210;

        /**
         * magic_master_display_4
         */
        public static int magic_master_display_4 = 2131166211;

        /**
         * magic_master_display_5
         */
        public static int magic_master_display_5 = 2131166212;

        /**
         * magic_master_subtitle
         */
        public static int magic_master_subtitle = 2131166213;

        /**
         * magic_master_title_1
         */
        public static int magic_master_title_1 = 2131166214;

        /**
         * magic_master_title_2
         */
        public static int magic_master_title_2 = 2131166215;

        /**
         * magic_normal_bg_alpha
         */
        public static int magic_normal_bg_alpha = 2131166216;

        /**
         * magic_normal_bg_alpha_dark
         */
        public static int magic_normal_bg_alpha_dark = 2131166217;

        /**
         * magic_normal_bg_alpha_translucent
         */
        public static int magic_normal_bg_alpha_translucent = 2131166218;

        /**
         * magic_primary_body_1
         */
        public static int magic_primary_body_1 = 2131166219;

        /**
         * magic_primary_body_2
         */
        public static int magic_primary_body_2 = 2131166220;

        /**
         * magic_primary_caption_1
         */
        public static int magic_primary_caption_1 = 2131166221;

        /**
         * magic_primary_caption_2
         */
        public static int magic_primary_caption_2 = 2131166222;

        /**
         * magic_primary_content_alpha
         */
        public static int magic_primary_content_alpha = 2131166223;

        /**
         * magic_primary_content_alpha_dark
         */
        public static int magic_primary_content_alpha_dark = 2131166224;

        /**
         * magic_primary_content_alpha_translucent
         */
        public static int magic_primary_content_alpha_translucent = 2131166225;

        /**
         * magic_primary_display_1
         */
        public static int magic_primary_display_1 = 2131166226;

        /**
         * magic_primary_display_2
         */
        public static int magic_primary_display_2 = 2131166227;

        /**
         * magic_primary_display_3
         */
        public static int magic_primary_display_3 = 2131166228;

        /**
         * magic_primary_display_4
         */
        public static int magic_primary_display_4 = 2131166229;

        /**
         * magic_primary_display_5
         */
        public static int magic_primary_display_5 = 2131166230;

        /**
         * magic_primary_subtitle
         */
        public static int magic_primary_subtitle = 2131166231;

        /**
         * magic_primary_title_1
         */
        public static int magic_primary_title_1 = 2131166232;

        /**
         * magic_primary_title_2
         */
        public static int magic_primary_title_2 = 2131166233;

        /**
         * magic_quaternary_content_alpha
         */
        public static int magic_quaternary_content_alpha = 2131166234;

        /**
         * magic_quaternary_content_alpha_dark
         */
        public static int magic_quaternary_content_alpha_dark = 2131166235;

        /**
         * magic_quaternary_content_alpha_translucent
         */
        public static int magic_quaternary_content_alpha_translucent = 2131166236;

        /**
         * magic_secondary_content_alpha
         */
        public static int magic_secondary_content_alpha = 2131166237;

        /**
         * magic_secondary_content_alpha_dark
         */
        public static int magic_secondary_content_alpha_dark = 2131166238;

        /**
         * magic_secondary_content_alpha_translucent
         */
        public static int magic_secondary_content_alpha_translucent = 2131166239;

        /**
         * magic_tertiary_content_alpha
         */
        public static int magic_tertiary_content_alpha = 2131166240;

        /**
         * magic_tertiary_content_alpha_dark
         */
        public static int magic_tertiary_content_alpha_dark = 2131166241;

        /**
         * magic_tertiary_content_alpha_translucent
         */
        public static int magic_tertiary_content_alpha_translucent = 2131166242;

        /**
         * magic_text_size_body1
         */
        public static int magic_text_size_body1 = 2131166243;

        /**
         * magic_text_size_body2
         */
        public static int magic_text_size_body2 = 2131166244;

        /**
         * magic_text_size_body3
         */
        public static int magic_text_size_body3 = 2131166245;

        /**
         * magic_text_size_button1
         */
        public static int magic_text_size_button1 = 2131166246;

        /**
         * magic_text_size_button2
         */
        public static int magic_text_size_button2 = 2131166247;

        /**
         * magic_text_size_caption
         */
        public static int magic_text_size_caption = 2131166248;

        /**
         * magic_text_size_caption1
         */
        public static int magic_text_size_caption1 = 2131166249;

        /**
         * magic_text_size_chart1
         */
        public static int magic_text_size_chart1 = 2131166250;

        /**
         * magic_text_size_headline1
         */
        public static int magic_text_size_headline1 = 2131166251;

        /**
         * magic_text_size_headline2
         */
        public static int magic_text_size_headline2 = 2131166252;

        /**
         * magic_text_size_headline3
         */
        public static int magic_text_size_headline3 = 2131166253;

        /**
         * magic_text_size_headline4
         */
        public static int magic_text_size_headline4 = 2131166254;

        /**
         * magic_text_size_headline5
         */
        public static int magic_text_size_headline5 = 2131166255;

        /**
         * magic_text_size_headline6
         */
        public static int magic_text_size_headline6 = 2131166256;

        /**
         * magic_text_size_headline7
         */
        public static int magic_text_size_headline7 = 2131166257;

        /**
         * magic_text_size_headline8
         */
        public static int magic_text_size_headline8 = 2131166258;

        /**
         * magic_text_size_overline
         */
        public static int magic_text_size_overline = 2131166259;

        /**
         * magic_text_size_space_large
         */
        public static int magic_text_size_space_large = 2131166260;

        /**
         * magic_text_size_space_short
         */
        public static int magic_text_size_space_short = 2131166261;

        /**
         * magic_text_size_subtitle1
         */
        public static int magic_text_size_subtitle1 = 2131166262;

        /**
         * magic_text_size_subtitle2
         */
        public static int magic_text_size_subtitle2 = 2131166263;

        /**
         * magic_text_size_subtitle3
         */
        public static int magic_text_size_subtitle3 = 2131166264;

        /**
         * magic_tips_bg_alpha
         */
        public static int magic_tips_bg_alpha = 2131166265;

        /**
         * magic_tips_bg_alpha_dark
         */
        public static int magic_tips_bg_alpha_dark = 2131166266;

        /**
         * magic_tips_bg_alpha_translucent
         */
        public static int magic_tips_bg_alpha_translucent = 2131166267;

        /**
         * margin_l
         */
        public static int margin_l = 2131166268;

        /**
         * margin_m
         */
        public static int margin_m = 2131166269;

        /**
         * margin_s
         */
        public static int margin_s = 2131166270;

        /**
         * margin_xl
         */
        public static int margin_xl = 2131166271;

        /**
         * margin_xs
         */
        public static int margin_xs = 2131166272;

        /**
         * padding_l
         */
        public static int padding_l = 2131166463;

        /**
         * padding_m
         */
        public static int padding_m = 2131166464;

        /**
         * padding_s
         */
        public static int padding_s = 2131166465;

        /**
         * padding_xl
         */
        public static int padding_xl = 2131166467;

        /**
         * padding_xs
         */
        public static int padding_xs = 2131166468;

        /**
         * radius_l
         */
        public static int radius_l = 2131166474;

        /**
         * radius_m
         */
        public static int radius_m = 2131166475;

        /**
         * radius_s
         */
        public static int radius_s = 2131166476;
        private dimen() {
        }
    }

    /**
     * drawable
     */
    public static final class drawable {

        /**
         * magic_horizontal_bolded_divider
         */
        public static int magic_horizontal_bolded_divider = 2131232017;

        /**
         * magic_horizontal_bolded_divider_dark
         */
        public static int magic_horizontal_bolded_divider_dark = 2131232018;

        /**
         * magic_horizontal_bolded_divider_no_padding
         */
        public static int magic_horizontal_bolded_divider_no_padding = 2131232019;

        /**
         * magic_horizontal_bolded_divider_no_padding_dark
         */
        public static int magic_horizontal_bolded_divider_no_padding_dark = 2131232020;

        /**
         * magic_horizontal_divider
         */
        public static int magic_horizontal_divider = 2131232021;

        /**
         * magic_horizontal_divider_dark
         */
        public static int magic_horizontal_divider_dark = 2131232022;

        /**
         * magic_horizontal_divider_nopadding
         */
        public static int magic_horizontal_divider_nopadding = 2131232023;

        /**
         * magic_horizontal_divider_nopadding_dark
         */
        public static int magic_horizontal_divider_nopadding_dark = 2131232024;
        private drawable() {
        }
    }

    /**
     * id
     */
    public static final class id {
        /**
         * always
         */
        public static int always = 2131361871;

        /**
         * fast
         */
        public static int fast = 2131362079;

        /**
         * isHoverEnabled
         */
        public static int isHoverEnabled = 2131362289;

        /**
         * isHovered
         */
        public static int isHovered = 2131362290;

        /**
         * magic_origin_end_padding
         */
        public static int magic_origin_end_padding = 2131362336;

        /**
         * magic_origin_start_padding
         */
        public static int magic_origin_start_padding = 2131362337;

        /**
         * magic_safe_inset_end_offset
         */
        public static int magic_safe_inset_end_offset = 2131362338;

        /**
         * magic_safe_inset_start_offset
         */
        public static int magic_safe_inset_start_offset = 2131362339;

        /**
         * never
         */
        public static int never = 2131362383;

        /**
         * none
         */
        public static int none = 2131362390;

        /**
         * normal
         */
        public static int normal = 2131362391;

        /**
         * slow
         */
        public static int slow = 2131362480;
        private id() {
        }
    }

    /**
     * integer
     */
    public static final class integer {
        /**
         * hn_search_view_high_contrast_colors
         */
        public static int hn_search_view_high_contrast_colors = 2131427340;

        /**
         * magic_device_type
         */
        public static int magic_device_type = 2131427389;
        private integer() {
        }
    }

    /**
     * string
     */
    public static final class string {

        /**
         * magic_text_font_family_demibold
         */
        public static int magic_text_font_family_demibold = 2131886251;

        /**
         * magic_text_font_family_light
         */
        public static int magic_text_font_family_light = 2131886252;

        /**
         * magic_text_font_family_medium
         */
        public static int magic_text_font_family_medium = 2131886253;

        /**
         * magic_text_font_family_regular
         */
        public static int magic_text_font_family_regular = 2131886254;
        private string() {
        }
    }

    /**
     * style
     */
    public static final class style {

        /**
         * Widget_Magic
         */
        public static int Widget_Magic = 2131952333;

        /**
         * Widget_Magic_HwClickEffectStyle
         */
        public static int Widget_Magic_HwClickEffectStyle = 2131952444;

        /**
         * Widget_Magic_HwClickEffectStyle_Dark
         */
        public static int Widget_Magic_HwClickEffectStyle_Dark = 2131952445;

        /**
         * Widget_Magic_HwClickEffectStyle_Light
         */
        public static int Widget_Magic_HwClickEffectStyle_Light = 2131952446;
        private style() {
        }
    }

    /**
     * styleable
     */
    public static final class styleable {

        /**
         * HnPickerDialogLayout_hnPickerButton
         */
        public static int HnPickerDialogLayout_hnPickerButton = 0;

        /**
         * HnPickerDialogLayout_hnPickerCardLayout
         */
        public static int HnPickerDialogLayout_hnPickerCardLayout = 1;

        /**
         * HnPickerDialogLayout_hnPickerTitle
         */
        public static int HnPickerDialogLayout_hnPickerTitle = 2;

        /**
         * HwClickEffect_hwBlurEffectEnable
         */
        public static int HwClickEffect_hwBlurEffectEnable = 0;

        /**
         * HwClickEffect_hwClickEffectAlpha
         */
        public static int HwClickEffect_hwClickEffectAlpha = 1;

        /**
         * HwClickEffect_hwClickEffectColor
         */
        public static int HwClickEffect_hwClickEffectColor = 2;

        /**
         * HwClickEffect_hwClickEffectCornerRadius
         */
        public static int HwClickEffect_hwClickEffectCornerRadius = 3;

        /**
         * HwClickEffect_hwClickEffectForceDoScaleAnim
         */
        public static int HwClickEffect_hwClickEffectForceDoScaleAnim = 4;

        /**
         * HwClickEffect_hwClickEffectMaxRecScale
         */
        public static int HwClickEffect_hwClickEffectMaxRecScale = 5;

        /**
         * HwClickEffect_hwClickEffectMinRecScale
         */
        public static int HwClickEffect_hwClickEffectMinRecScale = 6;

        /**
         * HwDisplayCutout_hwCutoutMode
         */
        public static int HwDisplayCutout_hwCutoutMode = 0;

        /**
         * HwTranslateAnimation_hwFromXDelta
         */
        public static int HwTranslateAnimation_hwFromXDelta = 0;

        /**
         * HwTranslateAnimation_hwFromYDelta
         */
        public static int HwTranslateAnimation_hwFromYDelta = 1;

        /**
         * HwTranslateAnimation_hwToXDelta
         */
        public static int HwTranslateAnimation_hwToXDelta = 2;

        /**
         * HwTranslateAnimation_hwToYDelta
         */
        public static int HwTranslateAnimation_hwToYDelta = 3;

        /**
         * HnPickerDialogLayout
         */
        public static int[] HnPickerDialogLayout = {2130969101, 2130969102, 2130969103};

        /**
         * HwClickEffect
         */
        public static int[] HwClickEffect = {2130969159, 2130969169, 2130969170, 2130969171, 2130969172,
                2130969173, 2130969174};

        /**
         * HwDisplayCutout
         */
        public static int[] HwDisplayCutout = {2130969179};

        /**
         * HwTranslateAnimation
         */
        public static int[] HwTranslateAnimation = {2130969194, 2130969195, 2130969256, 2130969257};
        private styleable() {
        }
    }
}
