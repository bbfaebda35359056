package com.hihonor.uikit.phone.hwprogressbar;

/**
 * R
 */
public final class R {
    private R() {
    }

    /**
     * attr
     */
    public static final class attr {
        public static int hnEnableGraphicsG2 = 2130969085;

        public static int hnPickerButton = 2130969101;

        public static int hnPickerCardLayout = 2130969102;

        public static int hnPickerTitle = 2130969103;

        public static int hwBgEndColor = 2130969157;

        public static int hwBgStartColor = 2130969158;

        public static int hwBlurEffectEnable = 2130969159;

        public static int hwClickAnimationEnabled = 2130969167;

        public static int hwClickEffectAlpha = 2130969169;

        public static int hwClickEffectColor = 2130969170;

        public static int hwClickEffectCornerRadius = 2130969171;

        public static int hwClickEffectForceDoScaleAnim = 2130969172;

        public static int hwClickEffectMaxRecScale = 2130969173;

        public static int hwClickEffectMinRecScale = 2130969174;

        public static int hwClickEffectStyle = 2130969175;

        public static int hwColumnEnabled = 2130969177;

        public static int hwFillColor = 2130969185;

        public static int hwFocusedElevationEnabled = 2130969189;

        public static int hwFocusedGradientAnimEnabled = 2130969190;

        public static int hwFocusedPathColor = 2130969192;

        public static int hwFocusedScaleAnimEnabled = 2130969193;

        public static int hwFromXDelta = 2130969194;

        public static int hwFromYDelta = 2130969195;

        public static int hwProgressBarRingTrackColor = 2130969207;

        public static int hwProgressBarRingType = 2130969208;

        public static int hwProgressBarRingWidth = 2130969209;

        public static int hwProgressBarStyle = 2130969210;

        public static int hwProgressBarTickWidth = 2130969211;

        public static int hwSensitivityMode = 2130969244;

        public static int hwToXDelta = 2130969256;

        public static int hwToYDelta = 2130969257;

        private attr() {
        }
    }

    /**
     * color
     */
    public static final class color {
        public static int hovered_color_emphasize = 2131099886;

        public static int hovered_color_emphasize_dark = 2131099887;

        public static int hwclickeffic_default_color_magic = 2131099944;

        public static int hwclickeffic_default_color_magic_dark = 2131099945;

        public static int hwprogressbar_background_color = 2131099960;

        public static int hwprogressbar_background_color_dark = 2131099961;

        public static int hwprogressbar_first_progress_color = 2131099962;

        public static int hwprogressbar_first_progress_color_dark = 2131099963;

        public static int hwprogressbar_indeterminate_color = 2131099964;

        public static int hwprogressbar_indeterminate_color_dark = 2131099965;

        public static int hwprogressbar_secondary_progress_color = 2131099966;

        public static int hwprogressbar_secondary_progress_color_dark = 2131099967;

        public static int ic_layer_01 = 2131099999;

        public static int ic_layer_02 = 2131100000;

        public static int ic_layer_03 = 2131100001;

        public static int magic_accent = 2131100003;

        public static int magic_accent_dark = 2131100004;

        public static int magic_accent_inverse = 2131100005;

        public static int magic_accent_inverse_dark = 2131100006;

        public static int magic_accent_inverse_light = 2131100007;

        public static int magic_accent_inverse_translucent = 2131100008;

        public static int magic_accent_light = 2131100009;

        public static int magic_accent_pressed = 2131100010;

        public static int magic_accent_pressed_dark = 2131100011;

        public static int magic_accent_pressed_translucent = 2131100012;

        public static int magic_accent_translucent = 2131100013;

        public static int magic_accent_translucent_contrast = 2131100014;

        public static int magic_activated = 2131100015;

        public static int magic_activated_dark = 2131100016;

        public static int magic_activated_end = 2131100017;

        public static int magic_activated_end_dark = 2131100018;

        public static int magic_activated_end_translucent = 2131100019;

        public static int magic_activated_start = 2131100020;

        public static int magic_activated_start_dark = 2131100021;

        public static int magic_activated_start_translucent = 2131100022;

        public static int magic_activated_translucent = 2131100023;

        public static int magic_animationIcon_clickeffic_color = 2131100024;

        public static int magic_animationIcon_clickeffic_color_dark = 2131100025;

        public static int magic_animationIcon_clickeffic_color_translucent = 2131100026;

        public static int magic_appbar_bg = 2131100027;

        public static int magic_appbar_bg_blur = 2131100028;

        public static int magic_appbar_bg_blur_dark = 2131100029;

        public static int magic_appbar_bg_blur_translucent = 2131100030;

        public static int magic_appbar_bg_dark = 2131100031;

        public static int magic_appbar_bg_translucent = 2131100032;

        public static int magic_appbar_icon = 2131100033;

        public static int magic_appbar_icon_dark = 2131100034;

        public static int magic_appbar_icon_pressed = 2131100035;

        public static int magic_appbar_icon_pressed_dark = 2131100036;

        public static int magic_appbar_icon_pressed_translucent = 2131100037;

        public static int magic_appbar_icon_translucent = 2131100038;

        public static int magic_appbar_subtitle = 2131100039;

        public static int magic_appbar_subtitle_dark = 2131100040;

        public static int magic_appbar_subtitle_translucent = 2131100041;

        public static int magic_appbar_title = 2131100042;

        public static int magic_appbar_title_dark = 2131100043;

        public static int magic_appbar_title_translucent = 2131100044;

        public static int magic_badge_red = 2131100045;

        public static int magic_badge_red_dark = 2131100046;

        public static int magic_badge_red_translucent = 2131100047;

        public static int magic_black = 2131100048;

        public static int magic_bottombar_icon_off = 2131100049;

        public static int magic_bottombar_icon_off_bg_1 = 2131100050;

        public static int magic_bottombar_icon_off_bg_1_dark = 2131100051;

        public static int magic_bottombar_icon_off_bg_2 = 2131100052;

        public static int magic_bottombar_icon_off_bg_2_dark = 2131100053;

        public static int magic_bottombar_icon_off_dark = 2131100054;

        public static int magic_bottombar_icon_off_overlay_1 = 2131100055;

        public static int magic_bottombar_icon_off_overlay_1_dark = 2131100056;

        public static int magic_bottombar_icon_off_overlay_2 = 2131100057;

        public static int magic_bottombar_icon_off_overlay_2_dark = 2131100058;

        public static int magic_bottombar_icon_off_translucent = 2131100059;

        public static int magic_bottombar_icon_on = 2131100060;

        public static int magic_bottombar_icon_on_dark = 2131100061;

        public static int magic_bottombar_icon_on_overlay = 2131100062;

        public static int magic_bottombar_icon_on_overlay_dark = 2131100063;

        public static int magic_bottombar_icon_on_translucent = 2131100064;

        public static int magic_bottombar_text_off = 2131100065;

        public static int magic_bottombar_text_off_dark = 2131100066;

        public static int magic_bottombar_text_off_translucent = 2131100067;

        public static int magic_bottombar_text_on = 2131100068;

        public static int magic_bottombar_text_on_dark = 2131100069;

        public static int magic_bottombar_text_on_translucent = 2131100070;

        public static int magic_button_default = 2131100071;

        public static int magic_button_default_dark = 2131100072;

        public static int magic_button_default_disabled = 2131100073;

        public static int magic_button_default_disabled_dark = 2131100074;

        public static int magic_button_default_disabled_translucent = 2131100075;

        public static int magic_button_default_translucent = 2131100076;

        public static int magic_card_bg = 2131100077;

        public static int magic_card_bg_2 = 2131100078;

        public static int magic_card_bg_2_dark = 2131100079;

        public static int magic_card_bg_2_translucent = 2131100080;

        public static int magic_card_bg_dark = 2131100081;

        public static int magic_card_bg_translucent = 2131100082;

        public static int magic_center_color = 2131100083;

        public static int magic_center_color_dark = 2131100084;

        public static int magic_center_color_translucent = 2131100085;

        public static int magic_clickeffic_default_color = 2131100086;

        public static int magic_clickeffic_default_color_dark = 2131100087;

        public static int magic_clickeffic_default_color_translucent = 2131100088;

        public static int magic_clickeffic_hover_color = 2131100089;

        public static int magic_clickeffic_listcard_color = 2131100090;

        public static int magic_clickeffic_listcard_color_dark = 2131100091;

        public static int magic_clickeffic_listcard_color_translucent = 2131100092;

        public static int magic_color_1 = 2131100093;

        public static int magic_color_10 = 2131100094;

        public static int magic_color_10_100 = 2131100095;

        public static int magic_color_10_200 = 2131100096;

        public static int magic_color_10_300 = 2131100097;

        public static int magic_color_10_300_dark = 2131100098;

        public static int magic_color_10_400 = 2131100099;

        public static int magic_color_10_400_dark = 2131100100;

        public static int magic_color_10_400_light = 2131100101;

        public static int magic_color_10_50 = 2131100102;

        public static int magic_color_10_500 = 2131100103;

        public static int magic_color_10_500_dark = 2131100104;

        public static int magic_color_10_500_light = 2131100105;

        public static int magic_color_10_600 = 2131100106;

        public static int magic_color_10_600_dark = 2131100107;

        public static int magic_color_10_700 = 2131100108;

        public static int magic_color_10_700_dark = 2131100109;

        public static int magic_color_10_800 = 2131100110;

        public static int magic_color_10_800_dark = 2131100111;

        public static int magic_color_10_800_light = 2131100112;

        public static int magic_color_10_900 = 2131100113;

        public static int magic_color_10_900_dark = 2131100114;

        public static int magic_color_10_dark = 2131100115;

        public static int magic_color_10_translucent = 2131100116;

        public static int magic_color_10_variant_400 = 2131100117;

        public static int magic_color_10_variant_400_dark = 2131100118;

        public static int magic_color_10_variant_600 = 2131100119;

        public static int magic_color_10_variant_600_dark = 2131100120;

        public static int magic_color_10_variant_700 = 2131100121;

        public static int magic_color_10_variant_700_dark = 2131100122;

        public static int magic_color_11 = 2131100123;

        public static int magic_color_11_100 = 2131100124;

        public static int magic_color_11_200 = 2131100125;

        public static int magic_color_11_200_dark = 2131100126;

        public static int magic_color_11_300 = 2131100127;

        public static int magic_color_11_300_light = 2131100128;

        public static int magic_color_11_400 = 2131100129;

        public static int magic_color_11_400_dark = 2131100130;

        public static int magic_color_11_400_light = 2131100131;

        public static int magic_color_11_50 = 2131100132;

        public static int magic_color_11_500 = 2131100133;

        public static int magic_color_11_500_dark = 2131100134;

        public static int magic_color_11_600 = 2131100135;

        public static int magic_color_11_700 = 2131100136;

        public static int magic_color_11_700_dark = 2131100137;

        public static int magic_color_11_800 = 2131100138;

        public static int magic_color_11_900 = 2131100139;

        public static int magic_color_11_900_dark = 2131100140;

        public static int magic_color_11_dark = 2131100141;

        public static int magic_color_11_translucent = 2131100142;

        public static int magic_color_11_variant_100 = 2131100143;

        public static int magic_color_11_variant_100_dark = 2131100144;

        public static int magic_color_11_variant_300 = 2131100145;

        public static int magic_color_11_variant_300_dark = 2131100146;

        public static int magic_color_11_variant_600 = 2131100147;

        public static int magic_color_11_variant_600_dark = 2131100148;

        public static int magic_color_11_variant_700 = 2131100149;

        public static int magic_color_11_variant_700_dark = 2131100150;

        public static int magic_color_12 = 2131100151;

        public static int magic_color_12_dark = 2131100152;

        public static int magic_color_12_translucent = 2131100153;

        public static int magic_color_1_100 = 2131100154;

        public static int magic_color_1_200 = 2131100155;

        public static int magic_color_1_300 = 2131100156;

        public static int magic_color_1_300_dark = 2131100157;

        public static int magic_color_1_400 = 2131100158;

        public static int magic_color_1_400_dark = 2131100159;

        public static int magic_color_1_400_light = 2131100160;

        public static int magic_color_1_50 = 2131100161;

        public static int magic_color_1_500 = 2131100162;

        public static int magic_color_1_500_dark = 2131100163;

        public static int magic_color_1_500_light = 2131100164;

        public static int magic_color_1_50_dark = 2131100165;

        public static int magic_color_1_600 = 2131100166;

        public static int magic_color_1_600_dark = 2131100167;

        public static int magic_color_1_600_light = 2131100168;

        public static int magic_color_1_700 = 2131100169;

        public static int magic_color_1_700_dark = 2131100170;

        public static int magic_color_1_700_light = 2131100171;

        public static int magic_color_1_800 = 2131100172;

        public static int magic_color_1_800_dark = 2131100173;

        public static int magic_color_1_800_light = 2131100174;

        public static int magic_color_1_900 = 2131100175;

        public static int magic_color_1_900_dark = 2131100176;

        public static int magic_color_1_dark = 2131100177;

        public static int magic_color_1_translucent = 2131100178;

        public static int magic_color_1_variant_100 = 2131100179;

        public static int magic_color_1_variant_100_dark = 2131100180;

        public static int magic_color_1_variant_300 = 2131100181;

        public static int magic_color_1_variant_300_dark = 2131100182;

        public static int magic_color_1_variant_400 = 2131100183;

        public static int magic_color_1_variant_400_dark = 2131100184;

        public static int magic_color_1_variant_600 = 2131100185;

        public static int magic_color_1_variant_600_dark = 2131100186;

        public static int magic_color_2 = 2131100187;

        public static int magic_color_2_100 = 2131100188;

        public static int magic_color_2_200 = 2131100189;

        public static int magic_color_2_200_dark = 2131100190;

        public static int magic_color_2_300 = 2131100191;

        public static int magic_color_2_300_dark = 2131100192;

        public static int magic_color_2_300_light = 2131100193;

        public static int magic_color_2_400 = 2131100194;

        public static int magic_color_2_400_dark = 2131100195;

        public static int magic_color_2_400_light = 2131100196;

        public static int magic_color_2_50 = 2131100197;

        public static int magic_color_2_500 = 2131100198;

        public static int magic_color_2_500_dark = 2131100199;

        public static int magic_color_2_500_light = 2131100200;

        public static int magic_color_2_600 = 2131100201;

        public static int magic_color_2_600_dark = 2131100202;

        public static int magic_color_2_700 = 2131100203;

        public static int magic_color_2_700_dark = 2131100204;

        public static int magic_color_2_700_light = 2131100205;

        public static int magic_color_2_800 = 2131100206;

        public static int magic_color_2_800_dark = 2131100207;

        public static int magic_color_2_800_light = 2131100208;

        public static int magic_color_2_900 = 2131100209;

        public static int magic_color_2_900_dark = 2131100210;

        public static int magic_color_2_dark = 2131100211;

        public static int magic_color_2_translucent = 2131100212;

        public static int magic_color_2_variant_100 = 2131100213;

        public static int magic_color_2_variant_100_dark = 2131100214;

        public static int magic_color_2_variant_300 = 2131100215;

        public static int magic_color_2_variant_300_dark = 2131100216;

        public static int magic_color_2_variant_600 = 2131100217;

        public static int magic_color_2_variant_600_dark = 2131100218;

        public static int magic_color_2_variant_700 = 2131100219;

        public static int magic_color_2_variant_700_dark = 2131100220;

        public static int magic_color_3 = 2131100221;

        public static int magic_color_3_100 = 2131100222;

        public static int magic_color_3_100_dark = 2131100223;

        public static int magic_color_3_200 = 2131100224;

        public static int magic_color_3_200_dark = 2131100225;

        public static int magic_color_3_200_light = 2131100226;

        public static int magic_color_3_300 = 2131100227;

        public static int magic_color_3_300_dark = 2131100228;

        public static int magic_color_3_300_light = 2131100229;

        public static int magic_color_3_400 = 2131100230;

        public static int magic_color_3_400_dark = 2131100231;

        public static int magic_color_3_400_light = 2131100232;

        public static int magic_color_3_50 = 2131100233;

        public static int magic_color_3_500 = 2131100234;

        public static int magic_color_3_500_dark = 2131100235;

        public static int magic_color_3_600 = 2131100236;

        public static int magic_color_3_600_dark = 2131100237;

        public static int magic_color_3_700 = 2131100238;

        public static int magic_color_3_700_dark = 2131100239;

        public static int magic_color_3_700_light = 2131100240;

        public static int magic_color_3_800 = 2131100241;

        public static int magic_color_3_800_dark = 2131100242;

        public static int magic_color_3_800_light = 2131100243;

        public static int magic_color_3_900 = 2131100244;

        public static int magic_color_3_900_dark = 2131100245;

        public static int magic_color_3_dark = 2131100246;

        public static int magic_color_3_translucent = 2131100247;

        public static int magic_color_3_variant_100 = 2131100248;

        public static int magic_color_3_variant_100_dark = 2131100249;

        public static int magic_color_3_variant_300 = 2131100250;

        public static int magic_color_3_variant_300_dark = 2131100251;

        public static int magic_color_3_variant_600 = 2131100252;

        public static int magic_color_3_variant_600_dark = 2131100253;

        public static int magic_color_3_variant_700 = 2131100254;

        public static int magic_color_3_variant_700_dark = 2131100255;

        public static int magic_color_4 = 2131100256;

        public static int magic_color_4_100 = 2131100257;

        public static int magic_color_4_200 = 2131100258;

        public static int magic_color_4_300 = 2131100259;

        public static int magic_color_4_300_light = 2131100260;

        public static int magic_color_4_400 = 2131100261;

        public static int magic_color_4_400_light = 2131100262;

        public static int magic_color_4_50 = 2131100263;

        public static int magic_color_4_500 = 2131100264;

        public static int magic_color_4_500_dark = 2131100265;

        public static int magic_color_4_500_light = 2131100266;

        public static int magic_color_4_600 = 2131100267;

        public static int magic_color_4_600_dark = 2131100268;

        public static int magic_color_4_700 = 2131100269;

        public static int magic_color_4_700_dark = 2131100270;

        public static int magic_color_4_700_light = 2131100271;

        public static int magic_color_4_800 = 2131100272;

        public static int magic_color_4_800_dark = 2131100273;

        public static int magic_color_4_800_light = 2131100274;

        public static int magic_color_4_900 = 2131100275;

        public static int magic_color_4_dark = 2131100276;

        public static int magic_color_4_translucent = 2131100277;

        public static int magic_color_4_variant_100 = 2131100278;

        public static int magic_color_4_variant_100_dark = 2131100279;

        public static int magic_color_4_variant_300 = 2131100280;

        public static int magic_color_4_variant_300_dark = 2131100281;

        public static int magic_color_4_variant_500 = 2131100282;

        public static int magic_color_4_variant_500_dark = 2131100283;

        public static int magic_color_4_variant_600 = 2131100284;

        public static int magic_color_4_variant_600_dark = 2131100285;

        public static int magic_color_5 = 2131100286;

        public static int magic_color_5_100 = 2131100287;

        public static int magic_color_5_200 = 2131100288;

        public static int magic_color_5_300 = 2131100289;

        public static int magic_color_5_400 = 2131100290;

        public static int magic_color_5_400_dark = 2131100291;

        public static int magic_color_5_400_light = 2131100292;

        public static int magic_color_5_50 = 2131100293;

        public static int magic_color_5_500 = 2131100294;

        public static int magic_color_5_500_dark = 2131100295;

        public static int magic_color_5_500_light = 2131100296;

        public static int magic_color_5_600 = 2131100297;

        public static int magic_color_5_600_dark = 2131100298;

        public static int magic_color_5_700 = 2131100299;

        public static int magic_color_5_700_dark = 2131100300;

        public static int magic_color_5_800 = 2131100301;

        public static int magic_color_5_800_dark = 2131100302;

        public static int magic_color_5_800_light = 2131100303;

        public static int magic_color_5_900 = 2131100304;

        public static int magic_color_5_900_dark = 2131100305;

        public static int magic_color_5_dark = 2131100306;

        public static int magic_color_5_translucent = 2131100307;

        public static int magic_color_6 = 2131100308;

        public static int magic_color_6_100 = 2131100309;

        public static int magic_color_6_100_dark = 2131100310;

        public static int magic_color_6_200 = 2131100311;

        public static int magic_color_6_200_dark = 2131100312;

        public static int magic_color_6_300 = 2131100313;

        public static int magic_color_6_300_dark = 2131100314;

        public static int magic_color_6_300_light = 2131100315;

        public static int magic_color_6_400 = 2131100316;

        public static int magic_color_6_400_dark = 2131100317;

        public static int magic_color_6_400_light = 2131100318;

        public static int magic_color_6_50 = 2131100319;

        public static int magic_color_6_500 = 2131100320;

        public static int magic_color_6_500_dark = 2131100321;

        public static int magic_color_6_500_light = 2131100322;

        public static int magic_color_6_50_dark = 2131100323;

        public static int magic_color_6_600 = 2131100324;

        public static int magic_color_6_600_dark = 2131100325;

        public static int magic_color_6_700 = 2131100326;

        public static int magic_color_6_700_light = 2131100327;

        public static int magic_color_6_800 = 2131100328;

        public static int magic_color_6_800_dark = 2131100329;

        public static int magic_color_6_900 = 2131100330;

        public static int magic_color_6_900_dark = 2131100331;

        public static int magic_color_6_dark = 2131100332;

        public static int magic_color_6_translucent = 2131100333;

        public static int magic_color_6_variant_100 = 2131100334;

        public static int magic_color_6_variant_100_dark = 2131100335;

        public static int magic_color_6_variant_200 = 2131100336;

        public static int magic_color_6_variant_200_dark = 2131100337;

        public static int magic_color_6_variant_300 = 2131100338;

        public static int magic_color_6_variant_300_dark = 2131100339;

        public static int magic_color_7 = 2131100340;

        public static int magic_color_7_100 = 2131100341;

        public static int magic_color_7_100_dark = 2131100342;

        public static int magic_color_7_200 = 2131100343;

        public static int magic_color_7_200_dark = 2131100344;

        public static int magic_color_7_300 = 2131100345;

        public static int magic_color_7_300_dark = 2131100346;

        public static int magic_color_7_300_light = 2131100347;

        public static int magic_color_7_400 = 2131100348;

        public static int magic_color_7_400_dark = 2131100349;

        public static int magic_color_7_400_light = 2131100350;

        public static int magic_color_7_50 = 2131100351;

        public static int magic_color_7_500 = 2131100352;

        public static int magic_color_7_500_dark = 2131100353;

        public static int magic_color_7_50_dark = 2131100354;

        public static int magic_color_7_600 = 2131100355;

        public static int magic_color_7_600_dark = 2131100356;

        public static int magic_color_7_600_light = 2131100357;

        public static int magic_color_7_700 = 2131100358;

        public static int magic_color_7_700_dark = 2131100359;

        public static int magic_color_7_700_light = 2131100360;

        public static int magic_color_7_800 = 2131100361;

        public static int magic_color_7_800_dark = 2131100362;

        public static int magic_color_7_900 = 2131100363;

        public static int magic_color_7_900_dark = 2131100364;

        public static int magic_color_7_dark = 2131100365;

        public static int magic_color_7_translucent = 2131100366;

        public static int magic_color_7_variant_200 = 2131100367;

        public static int magic_color_7_variant_200_dark = 2131100368;

        public static int magic_color_7_variant_300 = 2131100369;

        public static int magic_color_7_variant_300_dark = 2131100370;

        public static int magic_color_8 = 2131100371;

        public static int magic_color_8_100 = 2131100372;

        public static int magic_color_8_200 = 2131100373;

        public static int magic_color_8_200_dark = 2131100374;

        public static int magic_color_8_300 = 2131100375;

        public static int magic_color_8_400 = 2131100376;

        public static int magic_color_8_400_dark = 2131100377;

        public static int magic_color_8_400_light = 2131100378;

        public static int magic_color_8_50 = 2131100379;

        public static int magic_color_8_500 = 2131100380;

        public static int magic_color_8_500_dark = 2131100381;

        public static int magic_color_8_500_light = 2131100382;

        public static int magic_color_8_600 = 2131100383;

        public static int magic_color_8_600_dark = 2131100384;

        public static int magic_color_8_600_light = 2131100385;

        public static int magic_color_8_700 = 2131100386;

        public static int magic_color_8_700_dark = 2131100387;

        public static int magic_color_8_700_light = 2131100388;

        public static int magic_color_8_800 = 2131100389;

        public static int magic_color_8_800_dark = 2131100390;

        public static int magic_color_8_800_light = 2131100391;

        public static int magic_color_8_900 = 2131100392;

        public static int magic_color_8_900_dark = 2131100393;

        public static int magic_color_8_dark = 2131100394;

        public static int magic_color_8_translucent = 2131100395;

        public static int magic_color_8_variant_100 = 2131100396;

        public static int magic_color_8_variant_100_dark = 2131100397;

        public static int magic_color_8_variant_200 = 2131100398;

        public static int magic_color_8_variant_200_dark = 2131100399;

        public static int magic_color_8_variant_600 = 2131100400;

        public static int magic_color_8_variant_600_dark = 2131100401;

        public static int magic_color_9 = 2131100402;

        public static int magic_color_9_100 = 2131100403;

        public static int magic_color_9_200 = 2131100404;

        public static int magic_color_9_200_dark = 2131100405;

        public static int magic_color_9_300 = 2131100406;

        public static int magic_color_9_300_dark = 2131100407;

        public static int magic_color_9_400 = 2131100408;

        public static int magic_color_9_400_dark = 2131100409;

        public static int magic_color_9_400_light = 2131100410;

        public static int magic_color_9_50 = 2131100411;

        public static int magic_color_9_500 = 2131100412;

        public static int magic_color_9_500_dark = 2131100413;

        public static int magic_color_9_500_light = 2131100414;

        public static int magic_color_9_600 = 2131100415;

        public static int magic_color_9_600_dark = 2131100416;

        public static int magic_color_9_700 = 2131100417;

        public static int magic_color_9_700_dark = 2131100418;

        public static int magic_color_9_700_light = 2131100419;

        public static int magic_color_9_800 = 2131100420;

        public static int magic_color_9_800_dark = 2131100421;

        public static int magic_color_9_800_light = 2131100422;

        public static int magic_color_9_900 = 2131100423;

        public static int magic_color_9_900_dark = 2131100424;

        public static int magic_color_9_dark = 2131100425;

        public static int magic_color_9_translucent = 2131100426;

        public static int magic_color_9_variant_100 = 2131100427;

        public static int magic_color_9_variant_100_dark = 2131100428;

        public static int magic_color_9_variant_200 = 2131100429;

        public static int magic_color_9_variant_200_dark = 2131100430;

        public static int magic_color_9_variant_400 = 2131100431;

        public static int magic_color_9_variant_400_dark = 2131100432;

        public static int magic_color_9_variant_700 = 2131100433;

        public static int magic_color_9_variant_700_dark = 2131100434;

        public static int magic_color_avatar_icon_bg_default = 2131100435;

        public static int magic_color_avatar_icon_bg_default_dark = 2131100436;

        public static int magic_color_avatar_icon_bg_default_translucent = 2131100437;

        public static int magic_color_avatar_icon_fg_default = 2131100438;

        public static int magic_color_avatar_icon_fg_default_dark = 2131100439;

        public static int magic_color_avatar_icon_fg_default_translucent = 2131100440;

        public static int magic_color_avatar_icon_fg_icon = 2131100441;

        public static int magic_color_avatar_icon_fg_icon_dark = 2131100442;

        public static int magic_color_avatar_icon_fg_text = 2131100443;

        public static int magic_color_avatar_icon_fg_text_dark = 2131100444;

        public static int magic_color_avatar_icon_fg_text_translucent = 2131100445;

        public static int magic_color_badge = 2131100446;

        public static int magic_color_badge_dark = 2131100447;

        public static int magic_color_badge_translucent = 2131100448;

        public static int magic_color_bg = 2131100449;

        public static int magic_color_bg_card = 2131100450;

        public static int magic_color_bg_cardview = 2131100451;

        public static int magic_color_bg_cardview_dark = 2131100452;

        public static int magic_color_bg_cardview_translucent = 2131100453;

        public static int magic_color_bg_dark = 2131100454;

        public static int magic_color_bg_floating = 2131100455;

        public static int magic_color_bg_floating_dark = 2131100456;

        public static int magic_color_bg_floating_translucent = 2131100457;

        public static int magic_color_bg_translucent = 2131100458;

        public static int magic_color_blur_bg = 2131100459;

        public static int magic_color_blur_bg_dark = 2131100460;

        public static int magic_color_blur_card_extrathick = 2131100461;

        public static int magic_color_blur_card_extrathick_dark = 2131100462;

        public static int magic_color_blur_card_regular = 2131100463;

        public static int magic_color_blur_card_regular_dark = 2131100464;

        public static int magic_color_blur_card_thick = 2131100465;

        public static int magic_color_blur_card_thick_dark = 2131100466;

        public static int magic_color_blur_card_thin = 2131100467;

        public static int magic_color_blur_card_thin_dark = 2131100468;

        public static int magic_color_connected = 2131100469;

        public static int magic_color_connected_dark = 2131100470;

        public static int magic_color_connected_translucent = 2131100471;

        public static int magic_color_deco_bg_10_end = 2131100472;

        public static int magic_color_deco_bg_10_end_1 = 2131100473;

        public static int magic_color_deco_bg_10_end_1_dark = 2131100474;

        public static int magic_color_deco_bg_10_end_dark = 2131100475;

        public static int magic_color_deco_bg_10_start = 2131100476;

        public static int magic_color_deco_bg_10_start_1 = 2131100477;

        public static int magic_color_deco_bg_10_start_1_dark = 2131100478;

        public static int magic_color_deco_bg_10_start_dark = 2131100479;

        public static int magic_color_deco_bg_1_end = 2131100480;

        public static int magic_color_deco_bg_1_end_1 = 2131100481;

        public static int magic_color_deco_bg_1_end_1_dark = 2131100482;

        public static int magic_color_deco_bg_1_end_dark = 2131100483;

        public static int magic_color_deco_bg_1_start = 2131100484;

        public static int magic_color_deco_bg_1_start_1 = 2131100485;

        public static int magic_color_deco_bg_1_start_1_dark = 2131100486;

        public static int magic_color_deco_bg_1_start_dark = 2131100487;

        public static int magic_color_deco_bg_2_end = 2131100488;

        public static int magic_color_deco_bg_2_end_1 = 2131100489;

        public static int magic_color_deco_bg_2_end_1_dark = 2131100490;

        public static int magic_color_deco_bg_2_end_dark = 2131100491;

        public static int magic_color_deco_bg_2_start = 2131100492;

        public static int magic_color_deco_bg_2_start_1 = 2131100493;

        public static int magic_color_deco_bg_2_start_1_dark = 2131100494;

        public static int magic_color_deco_bg_2_start_dark = 2131100495;

        public static int magic_color_deco_bg_3_end = 2131100496;

        public static int magic_color_deco_bg_3_end_1 = 2131100497;

        public static int magic_color_deco_bg_3_end_1_dark = 2131100498;

        public static int magic_color_deco_bg_3_end_dark = 2131100499;

        public static int magic_color_deco_bg_3_start = 2131100500;

        public static int magic_color_deco_bg_3_start_1 = 2131100501;

        public static int magic_color_deco_bg_3_start_1_dark = 2131100502;

        public static int magic_color_deco_bg_3_start_dark = 2131100503;

        public static int magic_color_deco_bg_4_end = 2131100504;

        public static int magic_color_deco_bg_4_end_1 = 2131100505;

        public static int magic_color_deco_bg_4_end_1_dark = 2131100506;

        public static int magic_color_deco_bg_4_end_dark = 2131100507;

        public static int magic_color_deco_bg_4_start = 2131100508;

        public static int magic_color_deco_bg_4_start_1 = 2131100509;

        public static int magic_color_deco_bg_4_start_1_dark = 2131100510;

        public static int magic_color_deco_bg_4_start_dark = 2131100511;

        public static int magic_color_deco_bg_5_end = 2131100512;

        public static int magic_color_deco_bg_5_end_1 = 2131100513;

        public static int magic_color_deco_bg_5_end_1_dark = 2131100514;

        public static int magic_color_deco_bg_5_end_dark = 2131100515;

        public static int magic_color_deco_bg_5_start = 2131100516;

        public static int magic_color_deco_bg_5_start_1 = 2131100517;

        public static int magic_color_deco_bg_5_start_1_dark = 2131100518;

        public static int magic_color_deco_bg_5_start_dark = 2131100519;

        public static int magic_color_deco_bg_6_end = 2131100520;

        public static int magic_color_deco_bg_6_end_1 = 2131100521;

        public static int magic_color_deco_bg_6_end_1_dark = 2131100522;

        public static int magic_color_deco_bg_6_end_dark = 2131100523;

        public static int magic_color_deco_bg_6_start = 2131100524;

        public static int magic_color_deco_bg_6_start_1 = 2131100525;

        public static int magic_color_deco_bg_6_start_1_dark = 2131100526;

        public static int magic_color_deco_bg_6_start_dark = 2131100527;

        public static int magic_color_deco_bg_7_end = 2131100528;

        public static int magic_color_deco_bg_7_end_1 = 2131100529;

        public static int magic_color_deco_bg_7_end_1_dark = 2131100530;

        public static int magic_color_deco_bg_7_end_dark = 2131100531;

        public static int magic_color_deco_bg_7_start = 2131100532;

        public static int magic_color_deco_bg_7_start_1 = 2131100533;

        public static int magic_color_deco_bg_7_start_1_dark = 2131100534;

        public static int magic_color_deco_bg_7_start_dark = 2131100535;

        public static int magic_color_deco_bg_8_end = 2131100536;

        public static int magic_color_deco_bg_8_end_1 = 2131100537;

        public static int magic_color_deco_bg_8_end_1_dark = 2131100538;

        public static int magic_color_deco_bg_8_end_dark = 2131100539;

        public static int magic_color_deco_bg_8_start = 2131100540;

        public static int magic_color_deco_bg_8_start_1 = 2131100541;

        public static int magic_color_deco_bg_8_start_1_dark = 2131100542;

        public static int magic_color_deco_bg_8_start_dark = 2131100543;

        public static int magic_color_deco_bg_9_end = 2131100544;

        public static int magic_color_deco_bg_9_end_1 = 2131100545;

        public static int magic_color_deco_bg_9_end_1_dark = 2131100546;

        public static int magic_color_deco_bg_9_end_dark = 2131100547;

        public static int magic_color_deco_bg_9_start = 2131100548;

        public static int magic_color_deco_bg_9_start_1 = 2131100549;

        public static int magic_color_deco_bg_9_start_1_dark = 2131100550;

        public static int magic_color_deco_bg_9_start_dark = 2131100551;

        public static int magic_color_deco_bg_black_end = 2131100552;

        public static int magic_color_deco_bg_black_end_1 = 2131100553;

        public static int magic_color_deco_bg_black_end_1_dark = 2131100554;

        public static int magic_color_deco_bg_black_end_dark = 2131100555;

        public static int magic_color_deco_bg_black_start = 2131100556;

        public static int magic_color_deco_bg_black_start_1 = 2131100557;

        public static int magic_color_deco_bg_black_start_1_dark = 2131100558;

        public static int magic_color_deco_bg_black_start_dark = 2131100559;

        public static int magic_color_deco_bg_default_end = 2131100560;

        public static int magic_color_deco_bg_default_end_dark = 2131100561;

        public static int magic_color_deco_bg_default_start = 2131100562;

        public static int magic_color_deco_bg_default_start_dark = 2131100563;

        public static int magic_color_deco_bg_gray_end = 2131100564;

        public static int magic_color_deco_bg_gray_end_1 = 2131100565;

        public static int magic_color_deco_bg_gray_end_1_dark = 2131100566;

        public static int magic_color_deco_bg_gray_end_dark = 2131100567;

        public static int magic_color_deco_bg_gray_start = 2131100568;

        public static int magic_color_deco_bg_gray_start_1 = 2131100569;

        public static int magic_color_deco_bg_gray_start_1_dark = 2131100570;

        public static int magic_color_deco_bg_gray_start_dark = 2131100571;

        public static int magic_color_divider_horizontal = 2131100572;

        public static int magic_color_divider_horizontal_dark = 2131100573;

        public static int magic_color_divider_horizontal_translucent = 2131100574;

        public static int magic_color_fg = 2131100575;

        public static int magic_color_fg_3 = 2131100576;

        public static int magic_color_fg_3_dark = 2131100577;

        public static int magic_color_fg_3_translucent = 2131100578;

        public static int magic_color_fg_4 = 2131100579;

        public static int magic_color_fg_4_dark = 2131100580;

        public static int magic_color_fg_4_translucent = 2131100581;

        public static int magic_color_fg_6 = 2131100582;

        public static int magic_color_fg_6_dark = 2131100583;

        public static int magic_color_fg_6_translucent = 2131100584;

        public static int magic_color_fg_7 = 2131100585;

        public static int magic_color_fg_7_dark = 2131100586;

        public static int magic_color_fg_7_translucent = 2131100587;

        public static int magic_color_fg_8 = 2131100588;

        public static int magic_color_fg_8_dark = 2131100589;

        public static int magic_color_fg_8_translucent = 2131100590;

        public static int magic_color_fg_9 = 2131100591;

        public static int magic_color_fg_9_dark = 2131100592;

        public static int magic_color_fg_9_translucent = 2131100593;

        public static int magic_color_fg_dark = 2131100594;

        public static int magic_color_fg_inverse = 2131100595;

        public static int magic_color_fg_inverse_dark = 2131100596;

        public static int magic_color_fg_inverse_disable = 2131100597;

        public static int magic_color_fg_inverse_disable_dark = 2131100598;

        public static int magic_color_fg_inverse_disable_translucent = 2131100599;

        public static int magic_color_fg_inverse_translucent = 2131100600;

        public static int magic_color_fg_translucent = 2131100601;

        public static int magic_color_gray_1 = 2131100602;

        public static int magic_color_gray_10 = 2131100603;

        public static int magic_color_gray_2 = 2131100604;

        public static int magic_color_gray_3 = 2131100605;

        public static int magic_color_gray_4 = 2131100606;

        public static int magic_color_gray_5 = 2131100607;

        public static int magic_color_gray_6 = 2131100608;

        public static int magic_color_gray_7 = 2131100609;

        public static int magic_color_gray_8 = 2131100610;

        public static int magic_color_gray_9 = 2131100611;

        public static int magic_color_handup = 2131100612;

        public static int magic_color_handup_dark = 2131100613;

        public static int magic_color_handup_translucent = 2131100614;

        public static int magic_color_list_divider = 2131100615;

        public static int magic_color_list_divider_dark = 2131100616;

        public static int magic_color_list_divider_translucent = 2131100617;

        public static int magic_color_listcard_highlight = 2131100618;

        public static int magic_color_listcard_highlight_dark = 2131100619;

        public static int magic_color_listcard_highlight_translucent = 2131100620;

        public static int magic_color_morandi_1 = 2131100621;

        public static int magic_color_morandi_1_dark = 2131100622;

        public static int magic_color_morandi_2 = 2131100623;

        public static int magic_color_morandi_2_dark = 2131100624;

        public static int magic_color_morandi_3 = 2131100625;

        public static int magic_color_morandi_3_dark = 2131100626;

        public static int magic_color_morandi_4 = 2131100627;

        public static int magic_color_morandi_4_dark = 2131100628;

        public static int magic_color_morandi_5 = 2131100629;

        public static int magic_color_morandi_5_dark = 2131100630;

        public static int magic_color_morandi_6 = 2131100631;

        public static int magic_color_morandi_6_dark = 2131100632;

        public static int magic_color_morandi_bg_1 = 2131100633;

        public static int magic_color_morandi_bg_1_dark = 2131100634;

        public static int magic_color_morandi_bg_2 = 2131100635;

        public static int magic_color_morandi_bg_2_dark = 2131100636;

        public static int magic_color_morandi_bg_3 = 2131100637;

        public static int magic_color_morandi_bg_3_dark = 2131100638;

        public static int magic_color_morandi_bg_4 = 2131100639;

        public static int magic_color_morandi_bg_4_dark = 2131100640;

        public static int magic_color_morandi_bg_5 = 2131100641;

        public static int magic_color_morandi_bg_5_dark = 2131100642;

        public static int magic_color_morandi_bg_6 = 2131100643;

        public static int magic_color_morandi_bg_6_dark = 2131100644;

        public static int magic_color_morandi_bg_7 = 2131100645;

        public static int magic_color_morandi_bg_7_dark = 2131100646;

        public static int magic_color_morandi_bg_8 = 2131100647;

        public static int magic_color_morandi_bg_8_dark = 2131100648;

        public static int magic_color_notification_icon_1 = 2131100649;

        public static int magic_color_notification_icon_1_dark = 2131100650;

        public static int magic_color_notification_icon_1_translucent = 2131100651;

        public static int magic_color_notification_icon_2 = 2131100652;

        public static int magic_color_notification_icon_2_dark = 2131100653;

        public static int magic_color_notification_icon_2_translucent = 2131100654;

        public static int magic_color_notification_icon_3 = 2131100655;

        public static int magic_color_notification_icon_3_dark = 2131100656;

        public static int magic_color_notification_icon_3_translucent = 2131100657;

        public static int magic_color_notification_icon_4 = 2131100658;

        public static int magic_color_notification_icon_4_dark = 2131100659;

        public static int magic_color_notification_icon_4_translucent = 2131100660;

        public static int magic_color_notification_icon_5 = 2131100661;

        public static int magic_color_notification_icon_5_dark = 2131100662;

        public static int magic_color_notification_icon_5_translucent = 2131100663;

        public static int magic_color_notification_icon_6 = 2131100664;

        public static int magic_color_notification_icon_6_dark = 2131100665;

        public static int magic_color_notification_icon_6_translucent = 2131100666;

        public static int magic_color_notification_icon_system = 2131100667;

        public static int magic_color_notification_icon_system_dark = 2131100668;

        public static int magic_color_notification_icon_system_translucent = 2131100669;

        public static int magic_color_notification_icon_warning = 2131100670;

        public static int magic_color_notification_icon_warning_dark = 2131100671;

        public static int magic_color_notification_icon_warning_translucent = 2131100672;

        public static int magic_color_primary = 2131100673;

        public static int magic_color_primary_dark = 2131100674;

        public static int magic_color_primary_translucent = 2131100675;

        public static int magic_color_progress = 2131100676;

        public static int magic_color_progress_dark = 2131100677;

        public static int magic_color_progress_translucent = 2131100678;

        public static int magic_color_quaternary = 2131100679;

        public static int magic_color_quaternary_dark = 2131100680;

        public static int magic_color_quaternary_translucent = 2131100681;

        public static int magic_color_secondary = 2131100682;

        public static int magic_color_secondary_dark = 2131100683;

        public static int magic_color_secondary_translucent = 2131100684;

        public static int magic_color_spinner_icon = 2131100685;

        public static int magic_color_spinner_icon_dark = 2131100686;

        public static int magic_color_spinner_icon_translucent = 2131100687;

        public static int magic_color_subheader_divider = 2131100688;

        public static int magic_color_subheader_divider_dark = 2131100689;

        public static int magic_color_subheader_divider_translucent = 2131100690;

        public static int magic_color_tertiary = 2131100691;

        public static int magic_color_tertiary_dark = 2131100692;

        public static int magic_color_tertiary_translucent = 2131100693;

        public static int magic_color_text_highlight = 2131100694;

        public static int magic_color_text_highlight_dark = 2131100695;

        public static int magic_color_text_highlight_translucent = 2131100696;

        public static int magic_color_text_notification_activated = 2131100697;

        public static int magic_color_text_notification_activated_dark = 2131100698;

        public static int magic_color_text_notification_activated_warning = 2131100699;

        public static int magic_color_text_notification_activated_warning_dark = 2131100700;

        public static int magic_color_text_popup_activated = 2131100701;

        public static int magic_color_text_popup_activated_dark = 2131100702;

        public static int magic_color_text_primary = 2131100703;

        public static int magic_color_text_primary_blur = 2131100704;

        public static int magic_color_text_primary_dark = 2131100705;

        public static int magic_color_text_primary_translucent = 2131100706;

        public static int magic_color_text_secondary = 2131100707;

        public static int magic_color_text_secondary_dark = 2131100708;

        public static int magic_color_text_secondary_translucent = 2131100709;

        public static int magic_color_text_tertiary = 2131100710;

        public static int magic_color_text_tertiary_dark = 2131100711;

        public static int magic_color_text_tertiary_translucent = 2131100712;

        public static int magic_color_tips_bg = 2131100713;

        public static int magic_color_tips_bg_dark = 2131100714;

        public static int magic_color_tips_bg_translucent = 2131100715;

        public static int magic_color_tooltips_bg = 2131100716;

        public static int magic_color_tooltips_bg_dark = 2131100717;

        public static int magic_color_tooltips_bg_translucent = 2131100718;

        public static int magic_color_traffic_1 = 2131100719;

        public static int magic_color_traffic_1_dark = 2131100720;

        public static int magic_color_traffic_1_translucent = 2131100721;

        public static int magic_color_traffic_2 = 2131100722;

        public static int magic_color_traffic_2_dark = 2131100723;

        public static int magic_color_traffic_2_translucent = 2131100724;

        public static int magic_color_traffic_3 = 2131100725;

        public static int magic_color_traffic_3_dark = 2131100726;

        public static int magic_color_traffic_3_translucent = 2131100727;

        public static int magic_color_traffic_4 = 2131100728;

        public static int magic_color_traffic_4_dark = 2131100729;

        public static int magic_color_traffic_4_translucent = 2131100730;

        public static int magic_color_traffic_5 = 2131100731;

        public static int magic_color_traffic_5_dark = 2131100732;

        public static int magic_color_traffic_5_translucent = 2131100733;

        public static int magic_color_warning = 2131100734;

        public static int magic_color_warning_2 = 2131100735;

        public static int magic_color_warning_2_dark = 2131100736;

        public static int magic_color_warning_2_translucent = 2131100737;

        public static int magic_color_warning_dark = 2131100738;

        public static int magic_color_warning_translucent = 2131100739;

        public static int magic_control_focused = 2131100740;

        public static int magic_control_focused_dark = 2131100741;

        public static int magic_control_focused_translucent = 2131100742;

        public static int magic_control_highlight = 2131100743;

        public static int magic_control_highlight_dark = 2131100744;

        public static int magic_control_highlight_translucent = 2131100745;

        public static int magic_control_normal = 2131100746;

        public static int magic_control_normal_2 = 2131100747;

        public static int magic_control_normal_2_dark = 2131100748;

        public static int magic_control_normal_2_translucent = 2131100749;

        public static int magic_control_normal_3 = 2131100750;

        public static int magic_control_normal_3_dark = 2131100751;

        public static int magic_control_normal_3_translucent = 2131100752;

        public static int magic_control_normal_dark = 2131100753;

        public static int magic_control_normal_disabled = 2131100754;

        public static int magic_control_normal_disabled_dark = 2131100755;

        public static int magic_control_normal_disabled_translucent = 2131100756;

        public static int magic_control_normal_translucent = 2131100757;

        public static int magic_dialog_alert_button_text = 2131100758;

        public static int magic_dialog_alert_button_text_dark = 2131100759;

        public static int magic_dialog_bg = 2131100760;

        public static int magic_dialog_bg_dark = 2131100761;

        public static int magic_dialog_bg_translucent = 2131100762;

        public static int magic_end_color = 2131100763;

        public static int magic_end_color_dark = 2131100764;

        public static int magic_end_color_translucent = 2131100765;

        public static int magic_fab_bg_normal = 2131100766;

        public static int magic_fab_bg_normal_2 = 2131100767;

        public static int magic_fab_bg_normal_2_dark = 2131100768;

        public static int magic_fab_bg_normal_2_translucent = 2131100769;

        public static int magic_fab_bg_normal_dark = 2131100770;

        public static int magic_fab_bg_normal_translucent = 2131100771;

        public static int magic_fab_bg_pressed = 2131100772;

        public static int magic_fab_bg_pressed_2 = 2131100773;

        public static int magic_fab_bg_pressed_2_dark = 2131100774;

        public static int magic_fab_bg_pressed_2_translucent = 2131100775;

        public static int magic_fab_bg_pressed_dark = 2131100776;

        public static int magic_fab_bg_pressed_translucent = 2131100777;

        public static int magic_fab_icon = 2131100778;

        public static int magic_fab_icon_2 = 2131100779;

        public static int magic_fab_icon_2_dark = 2131100780;

        public static int magic_fab_icon_2_translucent = 2131100781;

        public static int magic_fab_icon_dark = 2131100782;

        public static int magic_fab_icon_end = 2131100783;

        public static int magic_fab_icon_end_dark = 2131100784;

        public static int magic_fab_icon_end_translucent = 2131100785;

        public static int magic_fab_icon_start = 2131100786;

        public static int magic_fab_icon_start_dark = 2131100787;

        public static int magic_fab_icon_start_translucent = 2131100788;

        public static int magic_fab_icon_translucent = 2131100789;

        public static int magic_fab_overlay = 2131100790;

        public static int magic_fab_overlay_dark = 2131100791;

        public static int magic_fab_shadow_2 = 2131100792;

        public static int magic_fab_shadow_2_dark = 2131100793;

        public static int magic_fab_shadow_2_translucent = 2131100794;

        public static int magic_fab_shadow_end = 2131100795;

        public static int magic_fab_shadow_end_dark = 2131100796;

        public static int magic_fab_shadow_end_translucent = 2131100797;

        public static int magic_fab_shadow_start = 2131100798;

        public static int magic_fab_shadow_start_dark = 2131100799;

        public static int magic_fab_shadow_start_translucent = 2131100800;

        public static int magic_focused_color_1 = 2131100801;

        public static int magic_focused_color_1_dark = 2131100802;

        public static int magic_focused_color_1_translucent = 2131100803;

        public static int magic_focused_color_2 = 2131100804;

        public static int magic_focused_color_2_dark = 2131100805;

        public static int magic_focused_color_2_translucent = 2131100806;

        public static int magic_focused_color_3 = 2131100807;

        public static int magic_focused_color_3_dark = 2131100808;

        public static int magic_focused_color_3_translucent = 2131100809;

        public static int magic_functional_blue = 2131100810;

        public static int magic_functional_blue_dark = 2131100811;

        public static int magic_functional_blue_inverse = 2131100812;

        public static int magic_functional_blue_inverse_dark = 2131100813;

        public static int magic_functional_blue_inverse_translucent = 2131100814;

        public static int magic_functional_blue_translucent = 2131100815;

        public static int magic_functional_green = 2131100816;

        public static int magic_functional_red = 2131100817;

        public static int magic_functional_red_dark = 2131100818;

        public static int magic_functional_red_translucent = 2131100819;

        public static int magic_gary_1 = 2131100820;

        public static int magic_gary_1_dark = 2131100821;

        public static int magic_gary_2 = 2131100822;

        public static int magic_gary_2_dark = 2131100823;

        public static int magic_gary_3 = 2131100824;

        public static int magic_gary_3_dark = 2131100825;

        public static int magic_gary_4 = 2131100826;

        public static int magic_gary_4_dark = 2131100827;

        public static int magic_gary_5 = 2131100828;

        public static int magic_gary_5_dark = 2131100829;

        public static int magic_gary_6 = 2131100830;

        public static int magic_gary_6_dark = 2131100831;

        public static int magic_gary_7 = 2131100832;

        public static int magic_gary_7_dark = 2131100833;

        public static int magic_gray_1 = 2131100834;

        public static int magic_gray_10 = 2131100835;

        public static int magic_gray_100 = 2131100836;

        public static int magic_gray_100_dark = 2131100837;

        public static int magic_gray_10_dark = 2131100838;

        public static int magic_gray_1_dark = 2131100839;

        public static int magic_gray_2 = 2131100840;

        public static int magic_gray_200 = 2131100841;

        public static int magic_gray_200_dark = 2131100842;

        public static int magic_gray_2_dark = 2131100843;

        public static int magic_gray_3 = 2131100844;

        public static int magic_gray_30 = 2131100845;

        public static int magic_gray_30_dark = 2131100846;

        public static int magic_gray_3_dark = 2131100847;

        public static int magic_gray_4 = 2131100848;

        public static int magic_gray_400 = 2131100849;

        public static int magic_gray_400_dark = 2131100850;

        public static int magic_gray_4_dark = 2131100851;

        public static int magic_gray_5 = 2131100852;

        public static int magic_gray_50 = 2131100853;

        public static int magic_gray_50_dark = 2131100854;

        public static int magic_gray_5_dark = 2131100855;

        public static int magic_gray_6 = 2131100856;

        public static int magic_gray_600 = 2131100857;

        public static int magic_gray_600_dark = 2131100858;

        public static int magic_gray_600_light = 2131100859;

        public static int magic_gray_6_dark = 2131100860;

        public static int magic_gray_7 = 2131100861;

        public static int magic_gray_7_dark = 2131100862;

        public static int magic_gray_900 = 2131100863;

        public static int magic_gray_900_dark = 2131100864;

        public static int magic_grayblue_10 = 2131100865;

        public static int magic_grayblue_100 = 2131100866;

        public static int magic_grayblue_100_dark = 2131100867;

        public static int magic_grayblue_100_translucent = 2131100868;

        public static int magic_grayblue_10_dark = 2131100869;

        public static int magic_grayblue_10_translucent = 2131100870;

        public static int magic_grayblue_200 = 2131100871;

        public static int magic_grayblue_200_dark = 2131100872;

        public static int magic_grayblue_200_light = 2131100873;

        public static int magic_grayblue_200_translucent = 2131100874;

        public static int magic_grayblue_400 = 2131100875;

        public static int magic_grayblue_400_dark = 2131100876;

        public static int magic_grayblue_400_light = 2131100877;

        public static int magic_grayblue_400_translucent = 2131100878;

        public static int magic_grayblue_50 = 2131100879;

        public static int magic_grayblue_50_dark = 2131100880;

        public static int magic_grayblue_50_translucent = 2131100881;

        public static int magic_grayblue_600 = 2131100882;

        public static int magic_grayblue_600_dark = 2131100883;

        public static int magic_grayblue_600_translucent = 2131100884;

        public static int magic_grayblue_800 = 2131100885;

        public static int magic_grayblue_800_dark = 2131100886;

        public static int magic_grayblue_800_translucent = 2131100887;

        public static int magic_launchercard_bg_devices_end = 2131100888;

        public static int magic_launchercard_bg_devices_end_dark = 2131100889;

        public static int magic_launchercard_bg_devices_start = 2131100890;

        public static int magic_launchercard_bg_devices_start_dark = 2131100891;

        public static int magic_launchercard_bg_flight_end = 2131100892;

        public static int magic_launchercard_bg_flight_end_dark = 2131100893;

        public static int magic_launchercard_bg_flight_start = 2131100894;

        public static int magic_launchercard_bg_flight_start_dark = 2131100895;

        public static int magic_launchercard_bg_health_01_end = 2131100896;

        public static int magic_launchercard_bg_health_01_end_dark = 2131100897;

        public static int magic_launchercard_bg_health_01_start = 2131100898;

        public static int magic_launchercard_bg_health_01_start_dark = 2131100899;

        public static int magic_launchercard_bg_notepad_end = 2131100900;

        public static int magic_launchercard_bg_notepad_end_dark = 2131100901;

        public static int magic_launchercard_bg_notepad_start = 2131100902;

        public static int magic_launchercard_bg_notepad_start_dark = 2131100903;

        public static int magic_launchercard_bg_package_end = 2131100904;

        public static int magic_launchercard_bg_package_end_dark = 2131100905;

        public static int magic_launchercard_bg_package_start = 2131100906;

        public static int magic_launchercard_bg_package_start_dark = 2131100907;

        public static int magic_launchercard_bg_subway_end = 2131100908;

        public static int magic_launchercard_bg_subway_end_dark = 2131100909;

        public static int magic_launchercard_bg_subway_start = 2131100910;

        public static int magic_launchercard_bg_subway_start_dark = 2131100911;

        public static int magic_launchercard_bg_train_end = 2131100912;

        public static int magic_launchercard_bg_train_end_dark = 2131100913;

        public static int magic_launchercard_bg_train_start = 2131100914;

        public static int magic_launchercard_bg_train_start_dark = 2131100915;

        public static int magic_launchercard_flight_btn_bg = 2131100916;

        public static int magic_launchercard_flight_btn_bg_dark = 2131100917;

        public static int magic_launchercard_flight_btn_icon = 2131100918;

        public static int magic_launchercard_flight_btn_icon_dark = 2131100919;

        public static int magic_launchercard_flight_btn_text = 2131100920;

        public static int magic_launchercard_flight_btn_text_dark = 2131100921;

        public static int magic_launchercard_package_btn_bg = 2131100922;

        public static int magic_launchercard_package_btn_bg_dark = 2131100923;

        public static int magic_launchercard_package_btn_icon = 2131100924;

        public static int magic_launchercard_package_btn_icon_dark = 2131100925;

        public static int magic_launchercard_package_btn_text = 2131100926;

        public static int magic_launchercard_package_btn_text_dark = 2131100927;

        public static int magic_launchercard_package_title_icon = 2131100928;

        public static int magic_launchercard_package_title_icon_bg = 2131100929;

        public static int magic_launchercard_package_title_icon_bg_dark = 2131100930;

        public static int magic_launchercard_package_title_icon_dark = 2131100931;

        public static int magic_launchercard_public_bg_color10_1_end = 2131100932;

        public static int magic_launchercard_public_bg_color10_1_end_dark = 2131100933;

        public static int magic_launchercard_public_bg_color10_1_start = 2131100934;

        public static int magic_launchercard_public_bg_color10_1_start_dark = 2131100935;

        public static int magic_launchercard_public_bg_color1_1_end = 2131100936;

        public static int magic_launchercard_public_bg_color1_1_end_dark = 2131100937;

        public static int magic_launchercard_public_bg_color1_1_start = 2131100938;

        public static int magic_launchercard_public_bg_color1_1_start_dark = 2131100939;

        public static int magic_launchercard_public_bg_color1_end = 2131100940;

        public static int magic_launchercard_public_bg_color1_end_dark = 2131100941;

        public static int magic_launchercard_public_bg_color1_start = 2131100942;

        public static int magic_launchercard_public_bg_color1_start_dark = 2131100943;

        public static int magic_launchercard_public_bg_color2_1_end = 2131100944;

        public static int magic_launchercard_public_bg_color2_1_end_dark = 2131100945;

        public static int magic_launchercard_public_bg_color2_1_start = 2131100946;

        public static int magic_launchercard_public_bg_color2_1_start_dark = 2131100947;

        public static int magic_launchercard_public_bg_color2_end = 2131100948;

        public static int magic_launchercard_public_bg_color2_end_dark = 2131100949;

        public static int magic_launchercard_public_bg_color2_start = 2131100950;

        public static int magic_launchercard_public_bg_color2_start_dark = 2131100951;

        public static int magic_launchercard_public_bg_color3_1_end = 2131100952;

        public static int magic_launchercard_public_bg_color3_1_end_dark = 2131100953;

        public static int magic_launchercard_public_bg_color3_1_start = 2131100954;

        public static int magic_launchercard_public_bg_color3_1_start_dark = 2131100955;

        public static int magic_launchercard_public_bg_color3_end = 2131100956;

        public static int magic_launchercard_public_bg_color3_end_dark = 2131100957;

        public static int magic_launchercard_public_bg_color3_start = 2131100958;

        public static int magic_launchercard_public_bg_color3_start_dark = 2131100959;

        public static int magic_launchercard_public_bg_color4_1_end = 2131100960;

        public static int magic_launchercard_public_bg_color4_1_end_dark = 2131100961;

        public static int magic_launchercard_public_bg_color4_1_start = 2131100962;

        public static int magic_launchercard_public_bg_color4_1_start_dark = 2131100963;

        public static int magic_launchercard_public_bg_color4_end = 2131100964;

        public static int magic_launchercard_public_bg_color4_end_dark = 2131100965;

        public static int magic_launchercard_public_bg_color4_start = 2131100966;

        public static int magic_launchercard_public_bg_color4_start_dark = 2131100967;

        public static int magic_launchercard_public_bg_color5_1_end = 2131100968;

        public static int magic_launchercard_public_bg_color5_1_end_dark = 2131100969;

        public static int magic_launchercard_public_bg_color5_1_start = 2131100970;

        public static int magic_launchercard_public_bg_color5_1_start_dark = 2131100971;

        public static int magic_launchercard_public_bg_color5_end = 2131100972;

        public static int magic_launchercard_public_bg_color5_end_dark = 2131100973;

        public static int magic_launchercard_public_bg_color5_start = 2131100974;

        public static int magic_launchercard_public_bg_color5_start_dark = 2131100975;

        public static int magic_launchercard_public_bg_color6_1_end = 2131100976;

        public static int magic_launchercard_public_bg_color6_1_end_dark = 2131100977;

        public static int magic_launchercard_public_bg_color6_1_start = 2131100978;

        public static int magic_launchercard_public_bg_color6_1_start_dark = 2131100979;

        public static int magic_launchercard_public_bg_color6_end = 2131100980;

        public static int magic_launchercard_public_bg_color6_end_dark = 2131100981;

        public static int magic_launchercard_public_bg_color6_start = 2131100982;

        public static int magic_launchercard_public_bg_color6_start_dark = 2131100983;

        public static int magic_launchercard_public_bg_color7_1_end = 2131100984;

        public static int magic_launchercard_public_bg_color7_1_end_dark = 2131100985;

        public static int magic_launchercard_public_bg_color7_1_start = 2131100986;

        public static int magic_launchercard_public_bg_color7_1_start_dark = 2131100987;

        public static int magic_launchercard_public_bg_color7_end = 2131100988;

        public static int magic_launchercard_public_bg_color7_end_dark = 2131100989;

        public static int magic_launchercard_public_bg_color7_start = 2131100990;

        public static int magic_launchercard_public_bg_color7_start_dark = 2131100991;

        public static int magic_launchercard_public_bg_color8_1_end = 2131100992;

        public static int magic_launchercard_public_bg_color8_1_end_dark = 2131100993;

        public static int magic_launchercard_public_bg_color8_1_start = 2131100994;

        public static int magic_launchercard_public_bg_color8_1_start_dark = 2131100995;

        public static int magic_launchercard_public_bg_color8_end = 2131100996;

        public static int magic_launchercard_public_bg_color8_end_dark = 2131100997;

        public static int magic_launchercard_public_bg_color8_start = 2131100998;

        public static int magic_launchercard_public_bg_color8_start_dark = 2131100999;

        public static int magic_launchercard_public_bg_color9_1_end = 2131101000;

        public static int magic_launchercard_public_bg_color9_1_end_dark = 2131101001;

        public static int magic_launchercard_public_bg_color9_1_start = 2131101002;

        public static int magic_launchercard_public_bg_color9_1_start_dark = 2131101003;

        public static int magic_launchercard_public_bg_color9_end = 2131101004;

        public static int magic_launchercard_public_bg_color9_end_dark = 2131101005;

        public static int magic_launchercard_public_bg_color9_start = 2131101006;

        public static int magic_launchercard_public_bg_color9_start_dark = 2131101007;

        public static int magic_launchercard_public_bg_color_end = 2131101008;

        public static int magic_launchercard_public_bg_color_end_dark = 2131101009;

        public static int magic_launchercard_public_bg_color_start = 2131101010;

        public static int magic_launchercard_public_bg_color_start_dark = 2131101011;

        public static int magic_launchercard_public_bg_gray1_end = 2131101012;

        public static int magic_launchercard_public_bg_gray1_end_dark = 2131101013;

        public static int magic_launchercard_public_bg_gray1_start = 2131101014;

        public static int magic_launchercard_public_bg_gray1_start_dark = 2131101015;

        public static int magic_launchercard_public_blur_1 = 2131101016;

        public static int magic_launchercard_public_blur_1_dark = 2131101017;

        public static int magic_launchercard_public_blur_2 = 2131101018;

        public static int magic_launchercard_public_blur_2_dark = 2131101019;

        public static int magic_launchercard_public_blur_3 = 2131101020;

        public static int magic_launchercard_public_blur_3_dark = 2131101021;

        public static int magic_launchercard_public_btn_bg = 2131101022;

        public static int magic_launchercard_public_btn_bg_1 = 2131101023;

        public static int magic_launchercard_public_btn_bg_1_dark = 2131101024;

        public static int magic_launchercard_public_btn_bg_2 = 2131101025;

        public static int magic_launchercard_public_btn_bg_2_dark = 2131101026;

        public static int magic_launchercard_public_btn_bg_dark = 2131101027;

        public static int magic_launchercard_public_btn_icon_bg = 2131101030;

        public static int magic_launchercard_public_btn_icon_bg_dark = 2131101031;

        public static int magic_launchercard_public_btn_text_icon = 2131101032;

        public static int magic_launchercard_public_btn_text_icon_1 = 2131101033;

        public static int magic_launchercard_public_btn_text_icon_1_dark = 2131101034;

        public static int magic_launchercard_public_btn_text_icon_2 = 2131101035;

        public static int magic_launchercard_public_btn_text_icon_2_dark = 2131101036;

        public static int magic_launchercard_public_btn_text_icon_3 = 2131101037;

        public static int magic_launchercard_public_btn_text_icon_3_dark = 2131101038;

        public static int magic_launchercard_public_btn_text_icon_4 = 2131101039;

        public static int magic_launchercard_public_btn_text_icon_4_dark = 2131101040;

        public static int magic_launchercard_public_btn_text_icon_5 = 2131101041;

        public static int magic_launchercard_public_btn_text_icon_5_dark = 2131101042;

        public static int magic_launchercard_public_btn_text_icon_6 = 2131101043;

        public static int magic_launchercard_public_btn_text_icon_6_dark = 2131101044;

        public static int magic_launchercard_public_btn_text_icon_7 = 2131101045;

        public static int magic_launchercard_public_btn_text_icon_7_dark = 2131101046;

        public static int magic_launchercard_public_btn_text_icon_8 = 2131101047;

        public static int magic_launchercard_public_btn_text_icon_8_dark = 2131101048;

        public static int magic_launchercard_public_btn_text_icon_dark = 2131101049;

        public static int magic_launchercard_public_color_1 = 2131101050;

        public static int magic_launchercard_public_color_1_dark = 2131101051;

        public static int magic_launchercard_public_color_2 = 2131101052;

        public static int magic_launchercard_public_color_2_dark = 2131101053;

        public static int magic_launchercard_public_color_3 = 2131101054;

        public static int magic_launchercard_public_color_3_dark = 2131101055;

        public static int magic_launchercard_public_color_4 = 2131101056;

        public static int magic_launchercard_public_color_4_dark = 2131101057;

        public static int magic_launchercard_public_color_5 = 2131101058;

        public static int magic_launchercard_public_color_5_dark = 2131101059;

        public static int magic_launchercard_public_color_6 = 2131101060;

        public static int magic_launchercard_public_color_6_dark = 2131101061;

        public static int magic_launchercard_public_color_7 = 2131101062;

        public static int magic_launchercard_public_color_7_dark = 2131101063;

        public static int magic_launchercard_public_color_secondary = 2131101064;

        public static int magic_launchercard_public_color_secondary_dark = 2131101065;

        public static int magic_launchercard_public_color_text_primary = 2131101066;

        public static int magic_launchercard_public_color_text_primary_dark = 2131101067;

        public static int magic_launchercard_public_color_text_secondary = 2131101068;

        public static int magic_launchercard_public_color_text_secondary_dark = 2131101069;

        public static int magic_launchercard_public_color_text_tertiary = 2131101070;

        public static int magic_launchercard_public_color_text_tertiary_dark = 2131101071;

        public static int magic_launchercard_public_divider_horizontal = 2131101072;

        public static int magic_launchercard_public_divider_horizontal_dark = 2131101073;

        public static int magic_launchercard_public_icon_gray10 = 2131101074;

        public static int magic_launchercard_public_icon_gray10_dark = 2131101075;

        public static int magic_launchercard_public_icon_gray11 = 2131101076;

        public static int magic_launchercard_public_icon_gray11_dark = 2131101077;

        public static int magic_launchercard_public_text_primary_inverse = 2131101078;

        public static int magic_launchercard_public_text_primary_inverse_dark = 2131101079;

        public static int magic_launchercard_public_text_secondary_inverse = 2131101080;

        public static int magic_launchercard_public_text_secondary_inverse_dark = 2131101081;

        public static int magic_launchercard_public_text_tertiary_inverse = 2131101082;

        public static int magic_launchercard_public_text_tertiary_inverse_dark = 2131101083;

        public static int magic_list_separator_text = 2131101084;

        public static int magic_list_separator_text_dark = 2131101085;

        public static int magic_list_separator_text_translucent = 2131101086;

        public static int magic_listcard_bg = 2131101087;

        public static int magic_listcard_bg_dark = 2131101088;

        public static int magic_listcard_bg_translucent = 2131101089;

        public static int magic_mask_extrathick = 2131101090;

        public static int magic_mask_extrathick_dark = 2131101091;

        public static int magic_mask_extrathick_translucent = 2131101092;

        public static int magic_mask_regular = 2131101093;

        public static int magic_mask_regular_dark = 2131101094;

        public static int magic_mask_regular_translucent = 2131101095;

        public static int magic_mask_thick = 2131101096;

        public static int magic_mask_thick_dark = 2131101097;

        public static int magic_mask_thick_translucent = 2131101098;

        public static int magic_mask_thin = 2131101099;

        public static int magic_mask_thin_dark = 2131101100;

        public static int magic_mask_thin_translucent = 2131101101;

        public static int magic_menu_bg = 2131101102;

        public static int magic_menu_bg_dark = 2131101103;

        public static int magic_menu_separator = 2131101104;

        public static int magic_menu_separator_dark = 2131101105;

        public static int magic_navigationbar_bg = 2131101106;

        public static int magic_navigationbar_bg_blur = 2131101107;

        public static int magic_navigationbar_bg_blur_dark = 2131101108;

        public static int magic_navigationbar_bg_blur_translucent = 2131101109;

        public static int magic_navigationbar_bg_dark = 2131101110;

        public static int magic_navigationbar_bg_translucent = 2131101111;

        public static int magic_placeholder = 2131101112;

        public static int magic_placeholder_dark = 2131101113;

        public static int magic_placeholder_inverse = 2131101114;

        public static int magic_placeholder_inverse_dark = 2131101115;

        public static int magic_placeholder_inverse_translucent = 2131101116;

        public static int magic_placeholder_translucent = 2131101117;

        public static int magic_primary = 2131101118;

        public static int magic_primary_dark = 2131101119;

        public static int magic_primary_inverse = 2131101120;

        public static int magic_primary_inverse_dark = 2131101121;

        public static int magic_primary_inverse_translucent = 2131101122;

        public static int magic_primary_translucent = 2131101123;

        public static int magic_selector_button_default = 2131101126;

        public static int magic_selector_button_default_dark = 2131101127;

        public static int magic_selector_button_default_translucent = 2131101128;

        public static int magic_selector_color_primary = 2131101129;

        public static int magic_selector_color_primary_dark = 2131101130;

        public static int magic_selector_color_primary_translucent = 2131101131;

        public static int magic_selector_color_secondary = 2131101132;

        public static int magic_selector_color_secondary_dark = 2131101133;

        public static int magic_selector_color_secondary_translucent = 2131101134;

        public static int magic_selector_color_tertiary = 2131101135;

        public static int magic_selector_color_tertiary_dark = 2131101136;

        public static int magic_selector_color_tertiary_translucent = 2131101137;

        public static int magic_selector_control_normal = 2131101138;

        public static int magic_selector_control_normal_dark = 2131101139;

        public static int magic_selector_control_normal_translucent = 2131101140;

        public static int magic_selector_text_color_highlight = 2131101141;

        public static int magic_selector_text_color_highlight_dark = 2131101142;

        public static int magic_selector_text_color_highlight_translucent = 2131101143;

        public static int magic_selector_text_primary = 2131101144;

        public static int magic_selector_text_primary_dark = 2131101145;

        public static int magic_selector_text_primary_disable_only = 2131101146;

        public static int magic_selector_text_primary_disable_only_dark = 2131101147;

        public static int magic_selector_text_primary_disable_only_translucent = 2131101148;

        public static int magic_selector_text_primary_inverse_disable_only = 2131101149;

        public static int magic_selector_text_primary_inverse_disable_only_dark = 2131101150;

        public static int magic_selector_text_primary_inverse_disable_only_translucent = 2131101151;

        public static int magic_selector_text_primary_nodisable = 2131101152;

        public static int magic_selector_text_primary_nodisable_dark = 2131101153;

        public static int magic_selector_text_primary_nodisable_translucent = 2131101154;

        public static int magic_selector_text_primary_translucent = 2131101155;

        public static int magic_selector_text_secondary = 2131101156;

        public static int magic_selector_text_secondary_dark = 2131101157;

        public static int magic_selector_text_secondary_nodisable = 2131101158;

        public static int magic_selector_text_secondary_nodisable_dark = 2131101159;

        public static int magic_selector_text_secondary_nodisable_translucent = 2131101160;

        public static int magic_selector_text_secondary_translucent = 2131101161;

        public static int magic_selector_text_tertiary = 2131101162;

        public static int magic_selector_text_tertiary_dark = 2131101163;

        public static int magic_selector_text_tertiary_translucent = 2131101164;

        public static int magic_start_color = 2131101165;

        public static int magic_start_color_dark = 2131101166;

        public static int magic_start_color_translucent = 2131101167;

        public static int magic_subtab_bg = 2131101168;

        public static int magic_subtab_bg_blur = 2131101169;

        public static int magic_subtab_bg_blur_dark = 2131101170;

        public static int magic_subtab_bg_blur_translucent = 2131101171;

        public static int magic_subtab_bg_dark = 2131101172;

        public static int magic_subtab_bg_translucent = 2131101173;

        public static int magic_subtab_line_on = 2131101174;

        public static int magic_subtab_line_on_dark = 2131101175;

        public static int magic_subtab_line_on_translucent = 2131101176;

        public static int magic_subtab_text_off = 2131101177;

        public static int magic_subtab_text_off_dark = 2131101178;

        public static int magic_subtab_text_off_translucent = 2131101179;

        public static int magic_subtab_text_on = 2131101180;

        public static int magic_subtab_text_on_dark = 2131101181;

        public static int magic_subtab_text_on_translucent = 2131101182;

        public static int magic_text_alert_dialog_list_item_dark = 2131101183;

        public static int magic_text_disabled = 2131101184;

        public static int magic_text_disabled_dark = 2131101185;

        public static int magic_text_disabled_translucent = 2131101186;

        public static int magic_text_highlight_inverse = 2131101187;

        public static int magic_text_highlight_inverse_dark = 2131101188;

        public static int magic_text_highlight_inverse_translucent = 2131101189;

        public static int magic_text_hint = 2131101190;

        public static int magic_text_hint_dark = 2131101191;

        public static int magic_text_hint_inverse = 2131101192;

        public static int magic_text_hint_inverse_dark = 2131101193;

        public static int magic_text_hint_inverse_translucent = 2131101194;

        public static int magic_text_hint_translucent = 2131101195;

        public static int magic_text_inverse_disable = 2131101196;

        public static int magic_text_inverse_disable_dark = 2131101197;

        public static int magic_text_inverse_disable_translucent = 2131101198;

        public static int magic_text_primary = 2131101199;

        public static int magic_text_primary_dark = 2131101200;

        public static int magic_text_primary_inverse = 2131101201;

        public static int magic_text_primary_inverse_dark = 2131101202;

        public static int magic_text_primary_inverse_translucent = 2131101203;

        public static int magic_text_primary_translucent = 2131101204;

        public static int magic_text_secondary_inverse = 2131101205;

        public static int magic_text_secondary_inverse_dark = 2131101206;

        public static int magic_text_secondary_inverse_translucent = 2131101207;

        public static int magic_text_tertiary_inverse = 2131101208;

        public static int magic_text_tertiary_inverse_dark = 2131101209;

        public static int magic_text_tertiary_inverse_translucent = 2131101210;

        public static int magic_toast_bg = 2131101211;

        public static int magic_toast_bg_dark = 2131101212;

        public static int magic_toast_bg_translucent = 2131101213;

        public static int magic_toolbar_bg = 2131101214;

        public static int magic_toolbar_bg_blur = 2131101215;

        public static int magic_toolbar_bg_blur_dark = 2131101216;

        public static int magic_toolbar_bg_blur_maskcolor = 2131101217;

        public static int magic_toolbar_bg_blur_translucent = 2131101218;

        public static int magic_toolbar_bg_dark = 2131101219;

        public static int magic_toolbar_bg_translucent = 2131101220;

        public static int magic_toolbar_icon = 2131101221;

        public static int magic_toolbar_icon_actived = 2131101222;

        public static int magic_toolbar_icon_actived_dark = 2131101223;

        public static int magic_toolbar_icon_actived_translucent = 2131101224;

        public static int magic_toolbar_icon_dark = 2131101225;

        public static int magic_toolbar_icon_pressed = 2131101226;

        public static int magic_toolbar_icon_pressed_dark = 2131101227;

        public static int magic_toolbar_icon_pressed_translucent = 2131101228;

        public static int magic_toolbar_icon_translucent = 2131101229;

        public static int magic_toolbar_text = 2131101230;

        public static int magic_toolbar_text_actived = 2131101231;

        public static int magic_toolbar_text_actived_dark = 2131101232;

        public static int magic_toolbar_text_actived_translucent = 2131101233;

        public static int magic_toolbar_text_dark = 2131101234;

        public static int magic_toolbar_text_pressed = 2131101235;

        public static int magic_toolbar_text_pressed_dark = 2131101236;

        public static int magic_toolbar_text_pressed_translucent = 2131101237;

        public static int magic_toolbar_text_translucent = 2131101238;

        public static int magic_tooltips_text_actived = 2131101239;

        public static int magic_tooltips_text_actived_dark = 2131101240;

        public static int magic_white = 2131101241;

        public static int magicui_hovered_color = 2131101242;

        public static int magicui_hovered_color_2 = 2131101243;

        public static int magicui_hovered_color_dark = 2131101244;

        public static int magicui_hovered_color_dark_2 = 2131101245;

        public static int magicui_hovered_color_translucent = 2131101246;

        public static int magicui_hovered_color_translucent_2 = 2131101247;

        private color() {
        }
    }

    /**
     * dimen
     */
    public static final class dimen {
        public static int download_bar_height = 2131165589;

        public static int download_bar_item_icon_size = 2131165590;

        public static int download_bar_item_min_text = 2131165591;

        public static int download_bar_item_text = 2131165592;

        public static int hndialog_button_height_small = 2131165739;

        public static int hndialog_button_vertical_margin_small = 2131165740;

        public static int hndialog_card_margin_increase = 2131165741;

        public static int hndialog_card_padding_decrease = 2131165742;

        public static int hndialog_horizontal_padding_decrease = 2131165743;

        public static int hndialog_small_height = 2131165744;

        public static int hndialog_small_width = 2131165745;

        public static int hndialog_title_height_small = 2131165746;

        public static int hnhover_default_corner_radius = 2131165747;

        public static int hwclickeffic_default_alpha_magic = 2131165900;

        public static int hwclickeffic_default_corner_radius_magic = 2131165901;

        public static int hwclickeffic_default_max_rec_scale_magic = 2131165902;

        public static int hwclickeffic_default_min_rec_scale_magic = 2131165903;

        public static int hwclickeffic_other_alpha_magic = 2131165904;

        public static int hwcommon_focused_path_padding = 2131165935;

        public static int hwprogressbar_default_min_width_height = 2131166000;

        public static int hwprogressbar_max_height = 2131166001;

        public static int hwprogressbar_min_height = 2131166002;

        public static int hwprogressbar_progress_corner_radius = 2131166003;

        public static int hwprogressbar_progress_height = 2131166004;

        public static int linespacing_l = 2131166097;

        public static int linespacing_m = 2131166098;

        public static int linespacing_s = 2131166099;

        public static int magic_bottombar_icon_on_alpha = 2131166105;

        public static int magic_bottombar_icon_on_alpha_dark = 2131166106;

        public static int magic_corner_radius_badge = 2131166107;

        public static int magic_corner_radius_banner = 2131166108;

        public static int magic_corner_radius_button = 2131166109;

        public static int magic_corner_radius_button_large = 2131166110;

        public static int magic_corner_radius_button_small = 2131166111;

        public static int magic_corner_radius_card = 2131166112;

        public static int magic_corner_radius_checkbox = 2131166113;

        public static int magic_corner_radius_chips = 2131166114;

        public static int magic_corner_radius_clicked = 2131166115;

        public static int magic_corner_radius_dialog = 2131166116;

        public static int magic_corner_radius_floatingcapsule_large = 2131166117;

        public static int magic_corner_radius_floatingcapsule_medium = 2131166118;

        public static int magic_corner_radius_floatingcapsule_small = 2131166119;

        public static int magic_corner_radius_grid = 2131166120;

        public static int magic_corner_radius_icon = 2131166121;

        public static int magic_corner_radius_inputbox = 2131166122;

        public static int magic_corner_radius_large = 2131166123;

        public static int magic_corner_radius_launchercard_large = 2131166124;

        public static int magic_corner_radius_launchercard_medium = 2131166125;

        public static int magic_corner_radius_launchercard_small = 2131166126;

        public static int magic_corner_radius_launchercard_xsmall = 2131166127;

        public static int magic_corner_radius_listcard = 2131166128;

        public static int magic_corner_radius_mark = 2131166129;

        public static int magic_corner_radius_mediums = 2131166130;

        public static int magic_corner_radius_notification = 2131166131;

        public static int magic_corner_radius_popwindow = 2131166132;

        public static int magic_corner_radius_progressbar = 2131166133;

        public static int magic_corner_radius_segmentedpickeractivateditem = 2131166134;

        public static int magic_corner_radius_segmentedpickerbg = 2131166135;

        public static int magic_corner_radius_small = 2131166136;

        public static int magic_corner_radius_subtab = 2131166137;

        public static int magic_corner_radius_switchbar = 2131166138;

        public static int magic_corner_radius_textclickeffect = 2131166139;

        public static int magic_corner_radius_toast = 2131166140;

        public static int magic_corner_radius_toggle = 2131166141;

        public static int magic_corner_radius_tooltips = 2131166142;

        public static int magic_corner_radius_xlarge = 2131166143;

        public static int magic_corner_radius_xsmal = 2131166144;

        public static int magic_dimens_card_end = 2131166146;

        public static int magic_dimens_card_middle = 2131166147;

        public static int magic_dimens_card_start = 2131166149;

        public static int magic_dimens_default_bottom_fixed = 2131166150;

        public static int magic_dimens_default_bottom_flexible = 2131166151;

        public static int magic_dimens_default_end = 2131166152;

        public static int magic_dimens_default_start = 2131166153;

        public static int magic_dimens_default_top = 2131166154;

        public static int magic_dimens_dialog_bottom = 2131166155;

        public static int magic_dimens_dialog_end = 2131166156;

        public static int magic_dimens_dialog_start = 2131166157;

        public static int magic_dimens_element_horizontal_large = 2131166158;

        public static int magic_dimens_element_horizontal_large_2 = 2131166159;

        public static int magic_dimens_element_horizontal_middle = 2131166160;

        public static int magic_dimens_element_horizontal_middle_2 = 2131166161;

        public static int magic_dimens_element_horizontal_small = 2131166162;

        public static int magic_dimens_element_horizontal_xlarge = 2131166163;

        public static int magic_dimens_element_horizontal_xsmall = 2131166164;

        public static int magic_dimens_element_horizontal_xxlarge = 2131166165;

        public static int magic_dimens_element_vertical_large = 2131166166;

        public static int magic_dimens_element_vertical_large_2 = 2131166167;

        public static int magic_dimens_element_vertical_middle = 2131166168;

        public static int magic_dimens_element_vertical_middle_2 = 2131166169;

        public static int magic_dimens_element_vertical_small = 2131166170;

        public static int magic_dimens_element_vertical_xlarge = 2131166171;

        public static int magic_dimens_element_vertical_xsmall = 2131166172;

        public static int magic_dimens_element_vertical_xxlarge = 2131166173;

        public static int magic_dimens_listcard_middle = 2131166174;

        public static int magic_dimens_listcard_padding_bottom = 2131166175;

        public static int magic_dimens_listcard_padding_end = 2131166176;

        public static int magic_dimens_listcard_padding_start = 2131166177;

        public static int magic_dimens_listcard_padding_top = 2131166178;

        public static int magic_dimens_max_end = 2131166179;

        public static int magic_dimens_max_start = 2131166180;

        public static int magic_dimens_notification_end = 2131166181;

        public static int magic_dimens_notification_start = 2131166182;

        public static int magic_dimens_text_horizontal = 2131166183;

        public static int magic_dimens_text_margin_fifth = 2131166184;

        public static int magic_dimens_text_margin_fourth = 2131166185;

        public static int magic_dimens_text_margin_primary = 2131166186;

        public static int magic_dimens_text_margin_secondary = 2131166187;

        public static int magic_dimens_text_margin_tertiary = 2131166188;

        public static int magic_dimens_text_vertical = 2131166189;

        public static int magic_disabled_alpha = 2131166190;

        public static int magic_disabled_alpha_dark = 2131166191;

        public static int magic_disabled_alpha_translucent = 2131166192;

        public static int magic_divider_alpha = 2131166193;

        public static int magic_divider_alpha_dark = 2131166194;

        public static int magic_divider_alpha_translucent = 2131166195;

        public static int magic_highlight_bg_alpha = 2131166196;

        public static int magic_highlight_bg_alpha_dark = 2131166197;

        public static int magic_highlight_bg_alpha_translucent = 2131166198;

        public static int magic_horizontal_bolded_divider_height = 2131166199;

        public static int magic_horizontal_divider_height = 2131166200;

        public static int magic_listcard_highlight_bg_alpha = 2131166201;

        public static int magic_listcard_highlight_bg_alpha_dark = 2131166202;

        public static int magic_listcard_highlight_bg_alpha_translucent = 2131166203;

        public static int magic_master_body_1 = 2131166204;

        public static int magic_master_body_2 = 2131166205;

        public static int magic_master_caption_1 = 2131166206;

        public static int magic_master_caption_2 = 2131166207;

        public static int magic_master_display_1 = 2131166208;

        public static int magic_master_display_2 = 2131166209;

        public static int magic_master_display_3 = 2131166210;

        public static int magic_master_display_4 = 2131166211;

        public static int magic_master_display_5 = 2131166212;

        public static int magic_master_subtitle = 2131166213;

        public static int magic_master_title_1 = 2131166214;

        public static int magic_master_title_2 = 2131166215;

        public static int magic_normal_bg_alpha = 2131166216;

        public static int magic_normal_bg_alpha_dark = 2131166217;

        public static int magic_normal_bg_alpha_translucent = 2131166218;

        public static int magic_primary_body_1 = 2131166219;

        public static int magic_primary_body_2 = 2131166220;

        public static int magic_primary_caption_1 = 2131166221;

        public static int magic_primary_caption_2 = 2131166222;

        public static int magic_primary_content_alpha = 2131166223;

        public static int magic_primary_content_alpha_dark = 2131166224;

        public static int magic_primary_content_alpha_translucent = 2131166225;

        public static int magic_primary_display_1 = 2131166226;

        public static int magic_primary_display_2 = 2131166227;

        public static int magic_primary_display_3 = 2131166228;

        public static int magic_primary_display_4 = 2131166229;

        public static int magic_primary_display_5 = 2131166230;

        public static int magic_primary_subtitle = 2131166231;

        public static int magic_primary_title_1 = 2131166232;

        public static int magic_primary_title_2 = 2131166233;

        public static int magic_quaternary_content_alpha = 2131166234;

        public static int magic_quaternary_content_alpha_dark = 2131166235;

        public static int magic_quaternary_content_alpha_translucent = 2131166236;

        public static int magic_secondary_content_alpha = 2131166237;

        public static int magic_secondary_content_alpha_dark = 2131166238;

        public static int magic_secondary_content_alpha_translucent = 2131166239;

        public static int magic_tertiary_content_alpha = 2131166240;

        public static int magic_tertiary_content_alpha_dark = 2131166241;

        public static int magic_tertiary_content_alpha_translucent = 2131166242;

        public static int magic_text_size_body1 = 2131166243;

        public static int magic_text_size_body2 = 2131166244;

        public static int magic_text_size_body3 = 2131166245;

        public static int magic_text_size_button1 = 2131166246;

        public static int magic_text_size_button2 = 2131166247;

        public static int magic_text_size_caption = 2131166248;

        public static int magic_text_size_caption1 = 2131166249;

        public static int magic_text_size_chart1 = 2131166250;

        public static int magic_text_size_headline1 = 2131166251;

        public static int magic_text_size_headline2 = 2131166252;

        public static int magic_text_size_headline3 = 2131166253;

        public static int magic_text_size_headline4 = 2131166254;

        public static int magic_text_size_headline5 = 2131166255;

        public static int magic_text_size_headline6 = 2131166256;

        public static int magic_text_size_headline7 = 2131166257;

        public static int magic_text_size_headline8 = 2131166258;

        public static int magic_text_size_overline = 2131166259;

        public static int magic_text_size_space_large = 2131166260;

        public static int magic_text_size_space_short = 2131166261;

        public static int magic_text_size_subtitle1 = 2131166262;

        public static int magic_text_size_subtitle2 = 2131166263;

        public static int magic_text_size_subtitle3 = 2131166264;

        public static int magic_tips_bg_alpha = 2131166265;

        public static int magic_tips_bg_alpha_dark = 2131166266;

        public static int magic_tips_bg_alpha_translucent = 2131166267;

        public static int margin_l = 2131166268;

        public static int margin_m = 2131166269;

        public static int margin_s = 2131166270;

        public static int margin_xl = 2131166271;

        public static int margin_xs = 2131166272;

        public static int max_progress_padding = 2131166278;

        public static int max_progress_size = 2131166279;

        public static int middle_progress_padding = 2131166281;

        public static int middle_progress_size = 2131166282;

        public static int min_progress_padding = 2131166283;

        public static int min_progress_size = 2131166284;

        public static int padding_l = 2131166463;

        public static int padding_m = 2131166464;

        public static int padding_s = 2131166465;

        public static int padding_xl = 2131166467;

        public static int padding_xs = 2131166468;

        public static int radius_l = 2131166474;

        public static int radius_m = 2131166475;

        public static int radius_s = 2131166476;

        private dimen() {
        }
    }

    /**
     * drawable
     */
    public static final class drawable {
        public static int hwprogressbar_horizontal_magic = 2131231231;

        public static int hwprogressbar_horizontal_magic_dark = 2131231232;

        public static int magic_horizontal_bolded_divider = 2131232017;

        public static int magic_horizontal_bolded_divider_dark = 2131232018;

        public static int magic_horizontal_bolded_divider_no_padding = 2131232019;

        public static int magic_horizontal_bolded_divider_no_padding_dark = 2131232020;

        public static int magic_horizontal_divider = 2131232021;

        public static int magic_horizontal_divider_dark = 2131232022;

        public static int magic_horizontal_divider_nopadding = 2131232023;

        public static int magic_horizontal_divider_nopadding_dark = 2131232024;

        private drawable() {
        }
    }

    /**
     * integer
     */
    public static final class integer {
        public static int hn_search_view_high_contrast_colors = 2131427340;

        public static int magic_device_type = 2131427389;

        private integer() {
        }
    }

    /**
     * R.id
     */
    public static final class id {
        public static int fast = 2131362079;

        public static int filledRing = 2131362084;

        public static int isHoverEnabled = 2131362289;

        public static int isHovered = 2131362290;

        public static int noRing = 2131362387;

        public static int normal = 2131362391;

        public static int slow = 2131362480;

        public static int tickRing = 2131362560;

        private id() {
        }
    }

    /**
     * R.string
     */
    public static final class string {
        public static int magic_text_font_family_demibold = 2131886251;

        public static int magic_text_font_family_light = 2131886252;

        public static int magic_text_font_family_medium = 2131886253;

        public static int magic_text_font_family_regular = 2131886254;

        private string() {
        }
    }

    /**
     * R.style
     */
    public static final class style {
        public static int Theme_Magic_HwProgressBar = 2131952134;

        public static int Widget_Magic = 2131952333;

        public static int Widget_Magic_HwClickEffectStyle = 2131952444;

        public static int Widget_Magic_HwClickEffectStyle_Dark = 2131952445;

        public static int Widget_Magic_HwClickEffectStyle_Light = 2131952446;

        public static int Widget_Magic_HwProgressBar = 2131952498;

        public static int Widget_Magic_HwProgressBar_Dark = 2131952499;

        public static int Widget_Magic_HwProgressBar_FilledRing = 2131952500;

        public static int Widget_Magic_HwProgressBar_FilledRing_Dark = 2131952501;

        public static int Widget_Magic_HwProgressBar_FilledRing_Large = 2131952502;

        public static int Widget_Magic_HwProgressBar_FilledRing_Large_Dark = 2131952503;

        public static int Widget_Magic_HwProgressBar_FilledRing_Large_Light = 2131952504;

        public static int Widget_Magic_HwProgressBar_FilledRing_Large_Translucent = 2131952505;

        public static int Widget_Magic_HwProgressBar_FilledRing_Light = 2131952506;

        public static int Widget_Magic_HwProgressBar_FilledRing_Small = 2131952507;

        public static int Widget_Magic_HwProgressBar_FilledRing_Small_Dark = 2131952508;

        public static int Widget_Magic_HwProgressBar_FilledRing_Small_Light = 2131952509;

        public static int Widget_Magic_HwProgressBar_FilledRing_Small_Translucent = 2131952510;

        public static int Widget_Magic_HwProgressBar_FilledRing_Smaller = 2131952511;

        public static int Widget_Magic_HwProgressBar_FilledRing_Smaller_Dark = 2131952512;

        public static int Widget_Magic_HwProgressBar_FilledRing_Smaller_Light = 2131952513;

        public static int Widget_Magic_HwProgressBar_FilledRing_Smaller_Translucent = 2131952514;

        public static int Widget_Magic_HwProgressBar_FilledRing_Translucent = 2131952515;

        public static int Widget_Magic_HwProgressBar_Horizontal = 2131952516;

        public static int Widget_Magic_HwProgressBar_Horizontal_Dark = 2131952517;

        public static int Widget_Magic_HwProgressBar_Horizontal_Light = 2131952518;

        public static int Widget_Magic_HwProgressBar_Large = 2131952519;

        public static int Widget_Magic_HwProgressBar_Large_Dark = 2131952520;

        public static int Widget_Magic_HwProgressBar_Large_Light = 2131952521;

        public static int Widget_Magic_HwProgressBar_Light = 2131952522;

        public static int Widget_Magic_HwProgressBar_Small = 2131952523;

        public static int Widget_Magic_HwProgressBar_Small_Dark = 2131952524;

        public static int Widget_Magic_HwProgressBar_Small_Light = 2131952525;

        public static int Widget_Magic_HwProgressBar_TickRing = 2131952526;

        public static int Widget_Magic_HwProgressBar_TickRing_Dark = 2131952527;

        public static int Widget_Magic_HwProgressBar_TickRing_Light = 2131952528;

        private style() {
        }
    }

    /**
     * R.styleable
     */
    public static final class styleable {
        public static int HnPickerDialogLayout_hnPickerButton = 0;

        public static int HnPickerDialogLayout_hnPickerCardLayout = 1;

        public static int HnPickerDialogLayout_hnPickerTitle = 2;

        public static int HwClickEffect_hwBlurEffectEnable = 0;

        public static int HwClickEffect_hwClickEffectAlpha = 1;

        public static int HwClickEffect_hwClickEffectColor = 2;

        public static int HwClickEffect_hwClickEffectCornerRadius = 3;

        public static int HwClickEffect_hwClickEffectForceDoScaleAnim = 4;

        public static int HwClickEffect_hwClickEffectMaxRecScale = 5;

        public static int HwClickEffect_hwClickEffectMinRecScale = 6;

        public static int HwProgressBar_hwFillColor = 0;

        public static int HwProgressBar_hwProgressBarRingTrackColor = 1;

        public static int HwProgressBar_hwProgressBarRingType = 2;

        public static int HwProgressBar_hwProgressBarRingWidth = 3;

        public static int HwProgressBar_hwProgressBarTickWidth = 4;

        public static int HwTranslateAnimation_hwFromXDelta = 0;

        public static int HwTranslateAnimation_hwFromYDelta = 1;

        public static int HwTranslateAnimation_hwToXDelta = 2;

        public static int HwTranslateAnimation_hwToYDelta = 3;

        public static int[] HnPickerDialogLayout = new int[]{2130969101, 2130969102, 2130969103};

        public static int[] HwClickEffect = new int[]{2130969159, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};

        public static int[] HwProgressBar = new int[]{2130969185, 2130969207, 2130969208, 2130969209, 2130969211};

        public static int[] HwTranslateAnimation = new int[]{2130969194, 2130969195, 2130969256, 2130969257};

        private styleable() {
        }
    }
}
