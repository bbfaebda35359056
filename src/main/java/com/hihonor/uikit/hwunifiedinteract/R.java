package com.hihonor.uikit.hwunifiedinteract;

/**
 * R文件
 */
public final class R {
    private R() {
    }

    /**
     * attr类
     */
    public static final class attr {
        /**
         * 启用图形分级的开关属性
         */
        public static int hnEnableGraphicsG2 = 2130969085;

        /**
         * 弹窗底部按钮
         */
        public static int hnPickerButton = 2130969101;

        /**
         * 弹窗卡片布局
         */
        public static int hnPickerCardLayout = 2130969102;

        /**
         * 弹窗标题
         */
        public static int hnPickerTitle = 2130969103;

        /**
         * 用于控制点击区域渐变的初始颜色属性。
         */
        public static int hwBgStartColor = 2130969158;

        /**
         * 用于控制点击区域渐变的结束颜色属性。
         */
        public static int hwBgEndColor = 2130969157;

        /**
         * 用于控制是否开启背景模糊的开关属性。
         */
        public static int hwBlurEffectEnable = 2130969159;

        /**
         * 是否响应点击动效
         */
        public static int hwClickAnimationEnabled = 2130969167;

        /**
         * 表示控制点击区域渐变的透明度属性。
         */
        public static int hwClickEffectAlpha = 2130969169;

        /**
         * <p>用于控制点击区域渐变的颜色属性。</p>
         * <p>该参数是用于点击的渐变色的颜色，其他参数（按压缩放和渐变透明度）属性也需要配合使用。</p>
         */
        public static int hwClickEffectColor = 2130969170;

        /**
         * 用于控制点击区域渐变的圆角属性。
         */
        public static int hwClickEffectCornerRadius = 2130969171;

        /**
         * 用于控制是否强制使用缩放动效的属性。
         */
        public static int hwClickEffectForceDoScaleAnim = 2130969172;

        /**
         * 用于控制点击按压效果的最大缩放属性。
         */
        public static int hwClickEffectMaxRecScale = 2130969173;

        /**
         * 用于控制点击按压效果的最小缩放属性。
         */
        public static int hwClickEffectMinRecScale = 2130969174;

        /**
         * 点击动画的样式 使用style实现
         */
        public static int hwClickEffectStyle = 2130969175;

        /**
         * 是否开启容器和缩进
         */
        public static int hwColumnEnabled = 2130969177;

        /**
         * 焦点高度是否有下沉效果
         */
        public static int hwFocusedElevationEnabled = 2130969189;

        /**
         * 焦点渐变动画是否开启
         */
        public static int hwFocusedGradientAnimEnabled = 2130969190;

        /**
         * 焦点框的颜色
         */
        public static int hwFocusedPathColor = 2130969192;

        /**
         * 焦点缩放动画是否开启
         */
        public static int hwFocusedScaleAnimEnabled = 2130969193;

        /**
         * 移动动画在X轴方向上的开始位置
         */
        public static int hwFromXDelta = 2130969194;

        /**
         * 移动动画在Y轴方向上的开始位置
         */
        public static int hwFromYDelta = 2130969195;

        /**
         * 灵敏度模式
         */
        public static int hwSensitivityMode = 2130969244;

        /**
         * 移动动画在X轴方向上结束时的位置
         */
        public static int hwToXDelta = 2130969256;

        /**
         * 移动动画在Y轴方向上结束时的位置
         */
        public static int hwToYDelta = 2130969257;

        private attr() {
        }
    }

    /**
     * color类
     */
    public static final class color {
        /**
         * emphasize色
         */
        public static int hovered_color_emphasize = 2131099886;

        /**
         * emphasize深色
         */
        public static int hovered_color_emphasize_dark = 2131099887;

        /**
         * 默认色
         */
        public static int hwclickeffic_default_color_magic = 2131099944;

        /**
         * 默认dark色
         */
        public static int hwclickeffic_default_color_magic_dark = 2131099945;

        /**
         * 层级1
         */
        public static int ic_layer_01 = 2131099999;

        /**
         * 层级2
         */
        public static int ic_layer_02 = 2131100000;

        /**
         * 层级3
         */
        public static int ic_layer_03 = 2131100001;

        /**
         * 强调色
         */
        public static int magic_accent = 2131100003;

        /**
         * 强调色
         */
        public static int magic_accent_dark = 2131100004;

        /**
         * 强调色内容色
         */
        public static int magic_accent_inverse = 2131100005;

        /**
         * 强调色内容色
         */
        public static int magic_accent_inverse_dark = 2131100006;

        /**
         * 强调色内容色
         */
        public static int magic_accent_inverse_light = 2131100007;

        /**
         * 强调色内容色
         */
        public static int magic_accent_inverse_translucent = 2131100008;

        /**
         * 强调色浅色
         */
        public static int magic_accent_light = 2131100009;

        /**
         * 强调色按压态
         */
        public static int magic_accent_pressed = 2131100010;

        /**
         * 强调色按压态深色
         */
        public static int magic_accent_pressed_dark = 2131100011;

        /**
         * 强调色按压态中递色
         */
        public static int magic_accent_pressed_translucent = 2131100012;

        /**
         * 强调色中递色
         */
        public static int magic_accent_translucent = 2131100013;

        /**
         * 辅助色
         */
        public static int magic_accent_translucent_contrast = 2131100014;

        /**
         * 激活态
         */
        public static int magic_activated = 2131100015;

        /**
         * 激活态
         */
        public static int magic_activated_dark = 2131100016;

        /**
         * 激活高亮结束
         */
        public static int magic_activated_end = 2131100017;

        /**
         * 激活高亮结束
         */
        public static int magic_activated_end_dark = 2131100018;

        /**
         * 激活高亮中递色
         */
        public static int magic_activated_end_translucent = 2131100019;

        /**
         * 激活高亮开始
         */
        public static int magic_activated_start = 2131100020;

        /**
         * 激活高亮开始
         */
        public static int magic_activated_start_dark = 2131100021;

        /**
         * 激活高亮中递色
         */
        public static int magic_activated_start_translucent = 2131100022;

        /**
         * 激活高亮中递色
         */
        public static int magic_activated_translucent = 2131100023;

        /**
         * 动效图标点击色
         */
        public static int magic_animationIcon_clickeffic_color = 2131100024;

        /**
         * 动效图标点击色
         */
        public static int magic_animationIcon_clickeffic_color_dark = 2131100025;

        /**
         * 动效图标点击色
         */
        public static int magic_animationIcon_clickeffic_color_translucent = 2131100026;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg = 2131100027;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg_blur = 2131100028;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg_blur_dark = 2131100029;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg_blur_translucent = 2131100030;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg_dark = 2131100031;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_bg_translucent = 2131100032;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon = 2131100033;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon_dark = 2131100034;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon_pressed = 2131100035;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon_pressed_dark = 2131100036;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon_pressed_translucent = 2131100037;

        /**
         * 顶部栏图标颜色
         */
        public static int magic_appbar_icon_translucent = 2131100038;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_subtitle = 2131100039;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_subtitle_dark = 2131100040;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_subtitle_translucent = 2131100041;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_title = 2131100042;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_title_dark = 2131100043;

        /**
         * 默认颜色顶部栏
         */
        public static int magic_appbar_title_translucent = 2131100044;

        /**
         * 角标红色
         */
        public static int magic_badge_red = 2131100045;

        /**
         * 角标红色
         */
        public static int magic_badge_red_dark = 2131100046;

        /**
         * 角标红色
         */
        public static int magic_badge_red_translucent = 2131100047;

        /**
         * 黑色
         */
        public static int magic_black = 2131100048;

        /**
         * 底部栏图标非选中态
         */
        public static int magic_bottombar_icon_off = 2131100049;

        /**
         * 底部栏图标非选中态背景1
         */
        public static int magic_bottombar_icon_off_bg_1 = 2131100050;

        /**
         * 底部栏图标非选中态背景1
         */
        public static int magic_bottombar_icon_off_bg_1_dark = 2131100051;

        /**
         * 底部栏图标非选中态背景2
         */
        public static int magic_bottombar_icon_off_bg_2 = 2131100052;

        /**
         * 底部栏图标非选中态背景2
         */
        public static int magic_bottombar_icon_off_bg_2_dark = 2131100053;

        /**
         * 底部栏图标非选中态
         */
        public static int magic_bottombar_icon_off_dark = 2131100054;

        /**
         * 底部栏图标非选中态叠加色1
         */
        public static int magic_bottombar_icon_off_overlay_1 = 2131100055;

        /**
         * 底部栏图标非选中态叠加色1
         */
        public static int magic_bottombar_icon_off_overlay_1_dark = 2131100056;

        /**
         * 底部栏图标非选中态叠加色2
         */
        public static int magic_bottombar_icon_off_overlay_2 = 2131100057;

        /**
         * 底部栏图标非选中态叠加色2
         */
        public static int magic_bottombar_icon_off_overlay_2_dark = 2131100058;

        /**
         * 底部栏图标非选中态
         */
        public static int magic_bottombar_icon_off_translucent = 2131100059;

        /**
         * 底部栏图标选中态
         */
        public static int magic_bottombar_icon_on = 2131100060;

        /**
         * 底部栏图标选中态
         */
        public static int magic_bottombar_icon_on_dark = 2131100061;

        /**
         * 选中图标叠加色
         */
        public static int magic_bottombar_icon_on_overlay = 2131100062;

        /**
         * 选中图标叠加色
         */
        public static int magic_bottombar_icon_on_overlay_dark = 2131100063;

        /**
         * 底部栏图标选中态
         */
        public static int magic_bottombar_icon_on_translucent = 2131100064;

        /**
         * 底部栏文字非选中态
         */
        public static int magic_bottombar_text_off = 2131100065;

        /**
         * 底部栏文字非选中态
         */
        public static int magic_bottombar_text_off_dark = 2131100066;

        /**
         * 底部栏文字非选中态
         */
        public static int magic_bottombar_text_off_translucent = 2131100067;

        /**
         * 底部栏文字选中态
         */
        public static int magic_bottombar_text_on = 2131100068;

        /**
         * 底部栏文字选中态
         */
        public static int magic_bottombar_text_on_dark = 2131100069;

        /**
         * 底部栏文字选中态
         */
        public static int magic_bottombar_text_on_translucent = 2131100070;

        /**
         * 按钮默认色
         */
        public static int magic_button_default = 2131100071;

        /**
         * 按钮默认色
         */
        public static int magic_button_default_dark = 2131100072;

        /**
         * 按钮默认disable色
         */
        public static int magic_button_default_disabled = 2131100073;

        /**
         * 按钮默认disable色
         */
        public static int magic_button_default_disabled_dark = 2131100074;

        /**
         * 按钮默认disable色
         */
        public static int magic_button_default_disabled_translucent = 2131100075;

        /**
         * 按钮默认色
         */
        public static int magic_button_default_translucent = 2131100076;

        /**
         * 卡片背景色1
         */
        public static int magic_card_bg = 2131100077;

        /**
         * 卡片背景色2
         */
        public static int magic_card_bg_2 = 2131100078;

        /**
         * 卡片背景色2
         */
        public static int magic_card_bg_2_dark = 2131100079;

        /**
         * 卡片背景色2
         */
        public static int magic_card_bg_2_translucent = 2131100080;

        /**
         * 卡片背景色1
         */
        public static int magic_card_bg_dark = 2131100081;

        /**
         * 卡片背景色1
         */
        public static int magic_card_bg_translucent = 2131100082;

        /**
         * 中心点色
         */
        public static int magic_center_color = 2131100083;

        /**
         * 中心点色
         */
        public static int magic_center_color_dark = 2131100084;

        /**
         * 中心点色中递色
         */
        public static int magic_center_color_translucent = 2131100085;

        /**
         * 默认颜色点击效果
         */
        public static int magic_clickeffic_default_color = 2131100086;

        /**
         * 默认颜色点击效果
         */
        public static int magic_clickeffic_default_color_dark = 2131100087;

        /**
         * 默认颜色点击效果中递色
         */
        public static int magic_clickeffic_default_color_translucent = 2131100088;

        /**
         * 悬停色
         */
        public static int magic_clickeffic_hover_color = 2131100089;

        /**
         * listCard highlight
         */
        public static int magic_clickeffic_listcard_color = 2131100090;

        /**
         * listCard highlight
         */
        public static int magic_clickeffic_listcard_color_dark = 2131100091;

        /**
         * listCard highlight
         */
        public static int magic_clickeffic_listcard_color_translucent = 2131100092;

        /**
         * 颜色
         */
        public static int magic_color_1 = 2131100093;

        /**
         * 颜色
         */
        public static int magic_color_10 = 2131100094;

        /**
         * 颜色
         */
        public static int magic_color_10_100 = 2131100095;

        /**
         * 颜色
         */
        public static int magic_color_10_200 = 2131100096;

        /**
         * 颜色
         */
        public static int magic_color_10_300 = 2131100097;

        /**
         * 颜色
         */
        public static int magic_color_10_300_dark = 2131100098;

        /**
         * 颜色
         */
        public static int magic_color_10_400 = 2131100099;

        /**
         * 颜色
         */
        public static int magic_color_10_400_dark = 2131100100;

        /**
         * 颜色
         */
        public static int magic_color_10_400_light = 2131100101;

        /**
         * 颜色
         */
        public static int magic_color_10_50 = 2131100102;

        /**
         * 颜色
         */
        public static int magic_color_10_500 = 2131100103;

        /**
         * 颜色
         */
        public static int magic_color_10_500_dark = 2131100104;

        /**
         * 颜色
         */
        public static int magic_color_10_500_light = 2131100105;

        /**
         * 颜色
         */
        public static int magic_color_10_600 = 2131100106;

        /**
         * 颜色
         */
        public static int magic_color_10_600_dark = 2131100107;

        /**
         * 颜色
         */
        public static int magic_color_10_700 = 2131100108;

        /**
         * 颜色
         */
        public static int magic_color_10_700_dark = 2131100109;

        /**
         * 颜色
         */
        public static int magic_color_10_800 = 2131100110;

        /**
         * 颜色
         */
        public static int magic_color_10_800_dark = 2131100111;

        /**
         * 颜色
         */
        public static int magic_color_10_800_light = 2131100112;

        /**
         * 颜色
         */
        public static int magic_color_10_900 = 2131100113;

        /**
         * 颜色
         */
        public static int magic_color_10_900_dark = 2131100114;

        /**
         * 颜色
         */
        public static int magic_color_10_dark = 2131100115;

        /**
         * 颜色
         */
        public static int magic_color_10_translucent = 2131100116;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_400 = 2131100117;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_400_dark = 2131100118;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_600 = 2131100119;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_600_dark = 2131100120;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_700 = 2131100121;

        /**
         * 颜色
         */
        public static int magic_color_10_variant_700_dark = 2131100122;

        /**
         * 颜色
         */
        public static int magic_color_11 = 2131100123;

        /**
         * 颜色
         */
        public static int magic_color_11_100 = 2131100124;

        /**
         * 颜色
         */
        public static int magic_color_11_200 = 2131100125;

        /**
         * 颜色
         */
        public static int magic_color_11_200_dark = 2131100126;

        /**
         * 颜色
         */
        public static int magic_color_11_300 = 2131100127;

        /**
         * 颜色
         */
        public static int magic_color_11_300_light = 2131100128;

        /**
         * 颜色
         */
        public static int magic_color_11_400 = 2131100129;

        /**
         * 颜色
         */
        public static int magic_color_11_400_dark = 2131100130;

        /**
         * 颜色
         */
        public static int magic_color_11_400_light = 2131100131;

        /**
         * 颜色
         */
        public static int magic_color_11_50 = 2131100132;

        /**
         * 颜色
         */
        public static int magic_color_11_500 = 2131100133;

        /**
         * 颜色
         */
        public static int magic_color_11_500_dark = 2131100134;

        /**
         * 颜色
         */
        public static int magic_color_11_600 = 2131100135;

        /**
         * 颜色
         */
        public static int magic_color_11_700 = 2131100136;

        /**
         * 颜色
         */
        public static int magic_color_11_700_dark = 2131100137;

        /**
         * 颜色
         */
        public static int magic_color_11_800 = 2131100138;

        /**
         * 颜色
         */
        public static int magic_color_11_900 = 2131100139;

        /**
         * 颜色
         */
        public static int magic_color_11_900_dark = 2131100140;

        /**
         * 颜色
         */
        public static int magic_color_11_dark = 2131100141;

        /**
         * 颜色
         */
        public static int magic_color_11_translucent = 2131100142;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_100 = 2131100143;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_100_dark = 2131100144;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_300 = 2131100145;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_300_dark = 2131100146;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_600 = 2131100147;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_600_dark = 2131100148;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_700 = 2131100149;

        /**
         * 颜色
         */
        public static int magic_color_11_variant_700_dark = 2131100150;

        /**
         * 颜色
         */
        public static int magic_color_12 = 2131100151;

        /**
         * 颜色
         */
        public static int magic_color_12_dark = 2131100152;

        /**
         * 颜色
         */
        public static int magic_color_12_translucent = 2131100153;

        /**
         * 颜色
         */
        public static int magic_color_1_100 = 2131100154;

        /**
         * 颜色
         */
        public static int magic_color_1_200 = 2131100155;

        /**
         * 颜色
         */
        public static int magic_color_1_300 = 2131100156;

        /**
         * 颜色
         */
        public static int magic_color_1_300_dark = 2131100157;

        /**
         * 颜色
         */
        public static int magic_color_1_400 = 2131100158;

        /**
         * 颜色
         */
        public static int magic_color_1_400_dark = 2131100159;

        /**
         * 颜色
         */
        public static int magic_color_1_400_light = 2131100160;

        /**
         * 颜色
         */
        public static int magic_color_1_50 = 2131100161;

        /**
         * 颜色
         */
        public static int magic_color_1_500 = 2131100162;

        /**
         * 颜色
         */
        public static int magic_color_1_500_dark = 2131100163;

        /**
         * 颜色
         */
        public static int magic_color_1_500_light = 2131100164;

        /**
         * 颜色
         */
        public static int magic_color_1_50_dark = 2131100165;

        /**
         * 颜色
         */
        public static int magic_color_1_600 = 2131100166;

        /**
         * 颜色
         */
        public static int magic_color_1_600_dark = 2131100167;

        /**
         * 颜色
         */
        public static int magic_color_1_600_light = 2131100168;

        /**
         * 颜色
         */
        public static int magic_color_1_700 = 2131100169;

        /**
         * 颜色
         */
        public static int magic_color_1_700_dark = 2131100170;

        /**
         * 颜色
         */
        public static int magic_color_1_700_light = 2131100171;

        /**
         * 颜色
         */
        public static int magic_color_1_800 = 2131100172;

        /**
         * 颜色
         */
        public static int magic_color_1_800_dark = 2131100173;

        /**
         * 颜色
         */
        public static int magic_color_1_800_light = 2131100174;

        /**
         * 颜色
         */
        public static int magic_color_1_900 = 2131100175;

        /**
         * 颜色
         */
        public static int magic_color_1_900_dark = 2131100176;

        /**
         * 颜色
         */
        public static int magic_color_1_dark = 2131100177;

        /**
         * 颜色
         */
        public static int magic_color_1_translucent = 2131100178;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_100 = 2131100179;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_100_dark = 2131100180;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_300 = 2131100181;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_300_dark = 2131100182;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_400 = 2131100183;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_400_dark = 2131100184;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_600 = 2131100185;

        /**
         * 颜色
         */
        public static int magic_color_1_variant_600_dark = 2131100186;

        /**
         * 颜色
         */
        public static int magic_color_2 = 2131100187;

        /**
         * 颜色
         */
        public static int magic_color_2_100 = 2131100188;

        /**
         * 颜色
         */
        public static int magic_color_2_200 = 2131100189;

        /**
         * 颜色
         */
        public static int magic_color_2_200_dark = 2131100190;

        /**
         * 颜色
         */
        public static int magic_color_2_300 = 2131100191;

        /**
         * 颜色
         */
        public static int magic_color_2_300_dark = 2131100192;

        /**
         * 颜色
         */
        public static int magic_color_2_300_light = 2131100193;

        /**
         * 颜色
         */
        public static int magic_color_2_400 = 2131100194;

        /**
         * 颜色
         */
        public static int magic_color_2_400_dark = 2131100195;

        /**
         * 颜色
         */
        public static int magic_color_2_400_light = 2131100196;

        /**
         * 颜色
         */
        public static int magic_color_2_50 = 2131100197;

        /**
         * 颜色
         */
        public static int magic_color_2_500 = 2131100198;

        /**
         * 颜色
         */
        public static int magic_color_2_500_dark = 2131100199;

        /**
         * 颜色
         */
        public static int magic_color_2_500_light = 2131100200;

        /**
         * 颜色
         */
        public static int magic_color_2_600 = 2131100201;

        /**
         * 颜色
         */
        public static int magic_color_2_600_dark = 2131100202;

        /**
         * 颜色
         */
        public static int magic_color_2_700 = 2131100203;

        /**
         * 颜色
         */
        public static int magic_color_2_700_dark = 2131100204;

        /**
         * 颜色
         */
        public static int magic_color_2_700_light = 2131100205;

        /**
         * 颜色
         */
        public static int magic_color_2_800 = 2131100206;

        /**
         * 颜色
         */
        public static int magic_color_2_800_dark = 2131100207;

        /**
         * 颜色
         */
        public static int magic_color_2_800_light = 2131100208;

        /**
         * 颜色
         */
        public static int magic_color_2_900 = 2131100209;

        /**
         * 颜色
         */
        public static int magic_color_2_900_dark = 2131100210;

        /**
         * 颜色
         */
        public static int magic_color_2_dark = 2131100211;

        /**
         * 颜色
         */
        public static int magic_color_2_translucent = 2131100212;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_100 = 2131100213;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_100_dark = 2131100214;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_300 = 2131100215;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_300_dark = 2131100216;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_600 = 2131100217;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_600_dark = 2131100218;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_700 = 2131100219;

        /**
         * 颜色
         */
        public static int magic_color_2_variant_700_dark = 2131100220;

        /**
         * 颜色
         */
        public static int magic_color_3 = 2131100221;

        /**
         * 颜色
         */
        public static int magic_color_3_100 = 2131100222;

        /**
         * 颜色
         */
        public static int magic_color_3_100_dark = 2131100223;

        /**
         * 颜色
         */
        public static int magic_color_3_200 = 2131100224;

        /**
         * 颜色
         */
        public static int magic_color_3_200_dark = 2131100225;

        /**
         * 颜色
         */
        public static int magic_color_3_200_light = 2131100226;

        /**
         * 颜色
         */
        public static int magic_color_3_300 = 2131100227;

        /**
         * 颜色
         */
        public static int magic_color_3_300_dark = 2131100228;

        /**
         * 颜色
         */
        public static int magic_color_3_300_light = 2131100229;

        /**
         * 颜色
         */
        public static int magic_color_3_400 = 2131100230;

        /**
         * 颜色
         */
        public static int magic_color_3_400_dark = 2131100231;

        /**
         * 颜色
         */
        public static int magic_color_3_400_light = 2131100232;

        /**
         * 颜色
         */
        public static int magic_color_3_50 = 2131100233;

        /**
         * 颜色
         */
        public static int magic_color_3_500 = 2131100234;

        /**
         * 颜色
         */
        public static int magic_color_3_500_dark = 2131100235;

        /**
         * 颜色
         */
        public static int magic_color_3_600 = 2131100236;

        /**
         * 颜色
         */
        public static int magic_color_3_600_dark = 2131100237;

        /**
         * 颜色
         */
        public static int magic_color_3_700 = 2131100238;

        /**
         * 颜色
         */
        public static int magic_color_3_700_dark = 2131100239;

        /**
         * 颜色
         */
        public static int magic_color_3_700_light = 2131100240;

        /**
         * 颜色
         */
        public static int magic_color_3_800 = 2131100241;

        /**
         * 颜色
         */
        public static int magic_color_3_800_dark = 2131100242;

        /**
         * 颜色
         */
        public static int magic_color_3_800_light = 2131100243;

        /**
         * 颜色
         */
        public static int magic_color_3_900 = 2131100244;

        /**
         * 颜色
         */
        public static int magic_color_3_900_dark = 2131100245;

        /**
         * 颜色
         */
        public static int magic_color_3_dark = 2131100246;

        /**
         * 颜色
         */
        public static int magic_color_3_translucent = 2131100247;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_100 = 2131100248;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_100_dark = 2131100249;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_300 = 2131100250;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_300_dark = 2131100251;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_600 = 2131100252;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_600_dark = 2131100253;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_700 = 2131100254;

        /**
         * 颜色
         */
        public static int magic_color_3_variant_700_dark = 2131100255;

        /**
         * 颜色
         */
        public static int magic_color_4 = 2131100256;

        /**
         * 颜色
         */
        public static int magic_color_4_100 = 2131100257;

        /**
         * 颜色
         */
        public static int magic_color_4_200 = 2131100258;

        /**
         * 颜色
         */
        public static int magic_color_4_300 = 2131100259;

        /**
         * 颜色
         */
        public static int magic_color_4_300_light = 2131100260;

        /**
         * 颜色
         */
        public static int magic_color_4_400 = 2131100261;

        /**
         * 颜色
         */
        public static int magic_color_4_400_light = 2131100262;

        /**
         * 颜色
         */
        public static int magic_color_4_50 = 2131100263;

        /**
         * 颜色
         */
        public static int magic_color_4_500 = 2131100264;

        /**
         * 颜色
         */
        public static int magic_color_4_500_dark = 2131100265;

        /**
         * 颜色
         */
        public static int magic_color_4_500_light = 2131100266;

        /**
         * 颜色
         */
        public static int magic_color_4_600 = 2131100267;

        /**
         * 颜色
         */
        public static int magic_color_4_600_dark = 2131100268;

        /**
         * 颜色
         */
        public static int magic_color_4_700 = 2131100269;

        /**
         * 颜色
         */
        public static int magic_color_4_700_dark = 2131100270;

        /**
         * 颜色
         */
        public static int magic_color_4_700_light = 2131100271;

        /**
         * 颜色
         */
        public static int magic_color_4_800 = 2131100272;

        /**
         * 颜色
         */
        public static int magic_color_4_800_dark = 2131100273;

        /**
         * 颜色
         */
        public static int magic_color_4_800_light = 2131100274;

        /**
         * 颜色
         */
        public static int magic_color_4_900 = 2131100275;

        /**
         * 颜色
         */
        public static int magic_color_4_dark = 2131100276;

        /**
         * 颜色
         */
        public static int magic_color_4_translucent = 2131100277;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_100 = 2131100278;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_100_dark = 2131100279;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_300 = 2131100280;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_300_dark = 2131100281;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_500 = 2131100282;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_500_dark = 2131100283;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_600 = 2131100284;

        /**
         * 颜色
         */
        public static int magic_color_4_variant_600_dark = 2131100285;

        /**
         * 颜色
         */
        public static int magic_color_5 = 2131100286;

        /**
         * 颜色
         */
        public static int magic_color_5_100 = 2131100287;

        /**
         * 颜色
         */
        public static int magic_color_5_200 = 2131100288;

        /**
         * 颜色
         */
        public static int magic_color_5_300 = 2131100289;

        /**
         * 颜色
         */
        public static int magic_color_5_400 = 2131100290;

        /**
         * 颜色
         */
        public static int magic_color_5_400_dark = 2131100291;

        /**
         * 颜色
         */
        public static int magic_color_5_400_light = 2131100292;

        /**
         * 颜色
         */
        public static int magic_color_5_50 = 2131100293;

        /**
         * 颜色
         */
        public static int magic_color_5_500 = 2131100294;

        /**
         * 颜色
         */
        public static int magic_color_5_500_dark = 2131100295;

        /**
         * 颜色
         */
        public static int magic_color_5_500_light = 2131100296;

        /**
         * 颜色
         */
        public static int magic_color_5_600 = 2131100297;

        /**
         * 颜色
         */
        public static int magic_color_5_600_dark = 2131100298;

        /**
         * 颜色
         */
        public static int magic_color_5_700 = 2131100299;

        /**
         * 颜色
         */
        public static int magic_color_5_700_dark = 2131100300;

        /**
         * 颜色
         */
        public static int magic_color_5_800 = 2131100301;

        /**
         * 颜色
         */
        public static int magic_color_5_800_dark = 2131100302;

        /**
         * 颜色
         */
        public static int magic_color_5_800_light = 2131100303;

        /**
         * 颜色
         */
        public static int magic_color_5_900 = 2131100304;

        /**
         * 颜色
         */
        public static int magic_color_5_900_dark = 2131100305;

        /**
         * 颜色
         */
        public static int magic_color_5_dark = 2131100306;

        /**
         * 颜色
         */
        public static int magic_color_5_translucent = 2131100307;

        /**
         * 颜色
         */
        public static int magic_color_6 = 2131100308;

        /**
         * 颜色
         */
        public static int magic_color_6_100 = 2131100309;

        /**
         * 颜色
         */
        public static int magic_color_6_100_dark = 2131100310;

        /**
         * 颜色
         */
        public static int magic_color_6_200 = 2131100311;

        /**
         * 颜色
         */
        public static int magic_color_6_200_dark = 2131100312;

        /**
         * 颜色
         */
        public static int magic_color_6_300 = 2131100313;

        /**
         * 颜色
         */
        public static int magic_color_6_300_dark = 2131100314;

        /**
         * 颜色
         */
        public static int magic_color_6_300_light = 2131100315;

        /**
         * 颜色
         */
        public static int magic_color_6_400 = 2131100316;

        /**
         * 颜色
         */
        public static int magic_color_6_400_dark = 2131100317;

        /**
         * 颜色
         */
        public static int magic_color_6_400_light = 2131100318;

        /**
         * 颜色
         */
        public static int magic_color_6_50 = 2131100319;

        /**
         * 颜色
         */
        public static int magic_color_6_500 = 2131100320;

        /**
         * 颜色
         */
        public static int magic_color_6_500_dark = 2131100321;

        /**
         * 颜色
         */
        public static int magic_color_6_500_light = 2131100322;

        /**
         * 颜色
         */
        public static int magic_color_6_50_dark = 2131100323;

        /**
         * 颜色
         */
        public static int magic_color_6_600 = 2131100324;

        /**
         * 颜色
         */
        public static int magic_color_6_600_dark = 2131100325;

        /**
         * 颜色
         */
        public static int magic_color_6_700 = 2131100326;

        /**
         * 颜色
         */
        public static int magic_color_6_700_light = 2131100327;

        /**
         * 颜色
         */
        public static int magic_color_6_800 = 2131100328;

        /**
         * 颜色
         */
        public static int magic_color_6_800_dark = 2131100329;

        /**
         * 颜色
         */
        public static int magic_color_6_900 = 2131100330;

        /**
         * 颜色
         */
        public static int magic_color_6_900_dark = 2131100331;

        /**
         * 颜色
         */
        public static int magic_color_6_dark = 2131100332;

        /**
         * 颜色
         */
        public static int magic_color_6_translucent = 2131100333;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_100 = 2131100334;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_100_dark = 2131100335;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_200 = 2131100336;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_200_dark = 2131100337;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_300 = 2131100338;

        /**
         * 颜色
         */
        public static int magic_color_6_variant_300_dark = 2131100339;

        /**
         * 颜色
         */
        public static int magic_color_7 = 2131100340;

        /**
         * 颜色
         */
        public static int magic_color_7_100 = 2131100341;

        /**
         * 颜色
         */
        public static int magic_color_7_100_dark = 2131100342;

        /**
         * 颜色
         */
        public static int magic_color_7_200 = 2131100343;

        /**
         * 颜色
         */
        public static int magic_color_7_200_dark = 2131100344;

        /**
         * 颜色
         */
        public static int magic_color_7_300 = 2131100345;

        /**
         * 颜色
         */
        public static int magic_color_7_300_dark = 2131100346;

        /**
         * 颜色
         */
        public static int magic_color_7_300_light = 2131100347;

        /**
         * 颜色
         */
        public static int magic_color_7_400 = 2131100348;

        /**
         * 颜色
         */
        public static int magic_color_7_400_dark = 2131100349;

        /**
         * 颜色
         */
        public static int magic_color_7_400_light = 2131100350;

        /**
         * 颜色
         */
        public static int magic_color_7_50 = 2131100351;

        /**
         * 颜色
         */
        public static int magic_color_7_500 = 2131100352;

        /**
         * 颜色
         */
        public static int magic_color_7_500_dark = 2131100353;

        /**
         * 颜色
         */
        public static int magic_color_7_50_dark = 2131100354;

        /**
         * 颜色
         */
        public static int magic_color_7_600 = 2131100355;

        /**
         * 颜色
         */
        public static int magic_color_7_600_dark = 2131100356;

        /**
         * 颜色
         */
        public static int magic_color_7_600_light = 2131100357;

        /**
         * 颜色
         */
        public static int magic_color_7_700 = 2131100358;

        /**
         * 颜色
         */
        public static int magic_color_7_700_dark = 2131100359;

        /**
         * 颜色
         */
        public static int magic_color_7_700_light = 2131100360;

        /**
         * 颜色
         */
        public static int magic_color_7_800 = 2131100361;

        /**
         * 颜色
         */
        public static int magic_color_7_800_dark = 2131100362;

        /**
         * 颜色
         */
        public static int magic_color_7_900 = 2131100363;

        /**
         * 颜色
         */
        public static int magic_color_7_900_dark = 2131100364;

        /**
         * 颜色
         */
        public static int magic_color_7_dark = 2131100365;

        /**
         * 颜色
         */
        public static int magic_color_7_translucent = 2131100366;

        /**
         * 颜色
         */
        public static int magic_color_7_variant_200 = 2131100367;

        /**
         * 颜色
         */
        public static int magic_color_7_variant_200_dark = 2131100368;

        /**
         * 颜色
         */
        public static int magic_color_7_variant_300 = 2131100369;

        /**
         * 颜色
         */
        public static int magic_color_7_variant_300_dark = 2131100370;

        /**
         * 颜色
         */
        public static int magic_color_8 = 2131100371;

        /**
         * 颜色
         */
        public static int magic_color_8_100 = 2131100372;

        /**
         * 颜色
         */
        public static int magic_color_8_200 = 2131100373;

        /**
         * 颜色
         */
        public static int magic_color_8_200_dark = 2131100374;

        /**
         * 颜色
         */
        public static int magic_color_8_300 = 2131100375;

        /**
         * 颜色
         */
        public static int magic_color_8_400 = 2131100376;

        /**
         * 颜色
         */
        public static int magic_color_8_400_dark = 2131100377;

        /**
         * 颜色
         */
        public static int magic_color_8_400_light = 2131100378;

        /**
         * 颜色
         */
        public static int magic_color_8_50 = 2131100379;

        /**
         * 颜色
         */
        public static int magic_color_8_500 = 2131100380;

        /**
         * 颜色
         */
        public static int magic_color_8_500_dark = 2131100381;

        /**
         * 颜色
         */
        public static int magic_color_8_500_light = 2131100382;

        /**
         * 颜色
         */
        public static int magic_color_8_600 = 2131100383;

        /**
         * 颜色
         */
        public static int magic_color_8_600_dark = 2131100384;

        /**
         * 颜色
         */
        public static int magic_color_8_600_light = 2131100385;

        /**
         * 颜色
         */
        public static int magic_color_8_700 = 2131100386;

        /**
         * 颜色
         */
        public static int magic_color_8_700_dark = 2131100387;

        /**
         * 颜色
         */
        public static int magic_color_8_700_light = 2131100388;

        /**
         * 颜色
         */
        public static int magic_color_8_800 = 2131100389;

        /**
         * 颜色
         */
        public static int magic_color_8_800_dark = 2131100390;

        /**
         * 颜色
         */
        public static int magic_color_8_800_light = 2131100391;

        /**
         * 颜色
         */
        public static int magic_color_8_900 = 2131100392;

        /**
         * 颜色
         */
        public static int magic_color_8_900_dark = 2131100393;

        /**
         * 颜色
         */
        public static int magic_color_8_dark = 2131100394;

        /**
         * 颜色
         */
        public static int magic_color_8_translucent = 2131100395;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_100 = 2131100396;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_100_dark = 2131100397;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_200 = 2131100398;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_200_dark = 2131100399;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_600 = 2131100400;

        /**
         * 颜色
         */
        public static int magic_color_8_variant_600_dark = 2131100401;

        /**
         * 颜色
         */
        public static int magic_color_9 = 2131100402;

        /**
         * 颜色
         */
        public static int magic_color_9_100 = 2131100403;

        /**
         * 颜色
         */
        public static int magic_color_9_200 = 2131100404;

        /**
         * 颜色
         */
        public static int magic_color_9_200_dark = 2131100405;

        /**
         * 颜色
         */
        public static int magic_color_9_300 = 2131100406;

        /**
         * 颜色
         */
        public static int magic_color_9_300_dark = 2131100407;

        /**
         * 颜色
         */
        public static int magic_color_9_400 = 2131100408;

        /**
         * 颜色
         */
        public static int magic_color_9_400_dark = 2131100409;

        /**
         * 颜色
         */
        public static int magic_color_9_400_light = 2131100410;

        /**
         * 颜色
         */
        public static int magic_color_9_50 = 2131100411;

        /**
         * 颜色
         */
        public static int magic_color_9_500 = 2131100412;

        /**
         * 颜色
         */
        public static int magic_color_9_500_dark = 2131100413;

        /**
         * 颜色
         */
        public static int magic_color_9_500_light = 2131100414;

        /**
         * 颜色
         */
        public static int magic_color_9_600 = 2131100415;

        /**
         * 颜色
         */
        public static int magic_color_9_600_dark = 2131100416;

        /**
         * 颜色
         */
        public static int magic_color_9_700 = 2131100417;

        /**
         * 颜色
         */
        public static int magic_color_9_700_dark = 2131100418;

        /**
         * 颜色
         */
        public static int magic_color_9_700_light = 2131100419;

        /**
         * 颜色
         */
        public static int magic_color_9_800 = 2131100420;

        /**
         * 颜色
         */
        public static int magic_color_9_800_dark = 2131100421;

        /**
         * 颜色
         */
        public static int magic_color_9_800_light = 2131100422;

        /**
         * 颜色
         */
        public static int magic_color_9_900 = 2131100423;

        /**
         * 颜色
         */
        public static int magic_color_9_900_dark = 2131100424;

        /**
         * 颜色
         */
        public static int magic_color_9_dark = 2131100425;

        /**
         * 颜色
         */
        public static int magic_color_9_translucent = 2131100426;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_100 = 2131100427;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_100_dark = 2131100428;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_200 = 2131100429;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_200_dark = 2131100430;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_400 = 2131100431;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_400_dark = 2131100432;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_700 = 2131100433;

        /**
         * 颜色
         */
        public static int magic_color_9_variant_700_dark = 2131100434;

        /**
         * 头像默认背景色
         */
        public static int magic_color_avatar_icon_bg_default = 2131100435;

        /**
         * 头像默认背景色
         */
        public static int magic_color_avatar_icon_bg_default_dark = 2131100436;

        /**
         * 头像默认背景色
         */
        public static int magic_color_avatar_icon_bg_default_translucent = 2131100437;

        /**
         * 头像默认前景色
         */
        public static int magic_color_avatar_icon_fg_default = 2131100438;

        /**
         * 头像默认前景色
         */
        public static int magic_color_avatar_icon_fg_default_dark = 2131100439;

        /**
         * 头像默认前景色
         */
        public static int magic_color_avatar_icon_fg_default_translucent = 2131100440;

        /**
         * 头像图标色
         */
        public static int magic_color_avatar_icon_fg_icon = 2131100441;

        /**
         * 头像图标色
         */
        public static int magic_color_avatar_icon_fg_icon_dark = 2131100442;

        /**
         * 头像字符色
         */
        public static int magic_color_avatar_icon_fg_text = 2131100443;

        /**
         * 头像字符色
         */
        public static int magic_color_avatar_icon_fg_text_dark = 2131100444;

        /**
         * 头像字符色
         */
        public static int magic_color_avatar_icon_fg_text_translucent = 2131100445;

        /**
         * 角标默认色
         */
        public static int magic_color_badge = 2131100446;

        /**
         * 角标默认色
         */
        public static int magic_color_badge_dark = 2131100447;

        /**
         * 角标默认色
         */
        public static int magic_color_badge_translucent = 2131100448;

        /**
         * 页面背景
         */
        public static int magic_color_bg = 2131100449;

        /**
         * 卡片背景
         */
        public static int magic_color_bg_card = 2131100450;

        /**
         * cardView背景
         */
        public static int magic_color_bg_cardview = 2131100451;

        /**
         * cardView背景
         */
        public static int magic_color_bg_cardview_dark = 2131100452;

        /**
         * cardView背景
         */
        public static int magic_color_bg_cardview_translucent = 2131100453;

        /**
         * 页面背景
         */
        public static int magic_color_bg_dark = 2131100454;

        /**
         * 弹框背景
         */
        public static int magic_color_bg_floating = 2131100455;

        /**
         * 弹框背景
         */
        public static int magic_color_bg_floating_dark = 2131100456;

        /**
         * 弹框背景
         */
        public static int magic_color_bg_floating_translucent = 2131100457;

        /**
         * 页面背景
         */
        public static int magic_color_bg_translucent = 2131100458;

        /**
         * 模糊背景色 page
         */
        public static int magic_color_blur_bg = 2131100459;

        /**
         * 模糊背景色 page
         */
        public static int magic_color_blur_bg_dark = 2131100460;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_extrathick = 2131100461;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_extrathick_dark = 2131100462;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_regular = 2131100463;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_regular_dark = 2131100464;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_thick = 2131100465;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_thick_dark = 2131100466;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_thin = 2131100467;

        /**
         * 模糊背景色 card
         */
        public static int magic_color_blur_card_thin_dark = 2131100468;

        /**
         * 在线色
         */
        public static int magic_color_connected = 2131100469;

        /**
         * 在线色
         */
        public static int magic_color_connected_dark = 2131100470;

        /**
         * 在线色
         */
        public static int magic_color_connected_translucent = 2131100471;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_end = 2131100472;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_end_1 = 2131100473;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_end_1_dark = 2131100474;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_end_dark = 2131100475;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_start = 2131100476;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_start_1 = 2131100477;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_start_1_dark = 2131100478;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_10_start_dark = 2131100479;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_end = 2131100480;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_end_1 = 2131100481;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_end_1_dark = 2131100482;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_end_dark = 2131100483;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_start = 2131100484;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_start_1 = 2131100485;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_start_1_dark = 2131100486;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_1_start_dark = 2131100487;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_end = 2131100488;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_end_1 = 2131100489;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_end_1_dark = 2131100490;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_end_dark = 2131100491;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_start = 2131100492;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_start_1 = 2131100493;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_start_1_dark = 2131100494;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_2_start_dark = 2131100495;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_end = 2131100496;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_end_1 = 2131100497;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_end_1_dark = 2131100498;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_end_dark = 2131100499;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_start = 2131100500;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_start_1 = 2131100501;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_start_1_dark = 2131100502;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_3_start_dark = 2131100503;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_end = 2131100504;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_end_1 = 2131100505;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_end_1_dark = 2131100506;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_end_dark = 2131100507;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_start = 2131100508;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_start_1 = 2131100509;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_start_1_dark = 2131100510;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_4_start_dark = 2131100511;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_end = 2131100512;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_end_1 = 2131100513;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_end_1_dark = 2131100514;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_end_dark = 2131100515;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_start = 2131100516;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_start_1 = 2131100517;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_start_1_dark = 2131100518;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_5_start_dark = 2131100519;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_end = 2131100520;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_end_1 = 2131100521;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_end_1_dark = 2131100522;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_end_dark = 2131100523;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_start = 2131100524;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_start_1 = 2131100525;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_start_1_dark = 2131100526;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_6_start_dark = 2131100527;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_end = 2131100528;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_end_1 = 2131100529;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_end_1_dark = 2131100530;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_end_dark = 2131100531;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_start = 2131100532;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_start_1 = 2131100533;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_start_1_dark = 2131100534;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_7_start_dark = 2131100535;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_end = 2131100536;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_end_1 = 2131100537;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_end_1_dark = 2131100538;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_end_dark = 2131100539;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_start = 2131100540;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_start_1 = 2131100541;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_start_1_dark = 2131100542;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_8_start_dark = 2131100543;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_end = 2131100544;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_end_1 = 2131100545;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_end_1_dark = 2131100546;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_end_dark = 2131100547;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_start = 2131100548;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_start_1 = 2131100549;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_start_1_dark = 2131100550;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_9_start_dark = 2131100551;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_end = 2131100552;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_end_1 = 2131100553;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_end_1_dark = 2131100554;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_end_dark = 2131100555;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_start = 2131100556;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_start_1 = 2131100557;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_start_1_dark = 2131100558;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_black_start_dark = 2131100559;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_default_end = 2131100560;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_default_end_dark = 2131100561;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_default_start = 2131100562;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_default_start_dark = 2131100563;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_end = 2131100564;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_end_1 = 2131100565;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_end_1_dark = 2131100566;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_end_dark = 2131100567;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_start = 2131100568;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_start_1 = 2131100569;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_start_1_dark = 2131100570;

        /**
         * bg渐变色阶
         */
        public static int magic_color_deco_bg_gray_start_dark = 2131100571;

        /**
         * 分割线
         */
        public static int magic_color_divider_horizontal = 2131100572;

        /**
         * 分割线
         */
        public static int magic_color_divider_horizontal_dark = 2131100573;

        /**
         * 分割线
         */
        public static int magic_color_divider_horizontal_translucent = 2131100574;

        /**
         * 辅助前景色
         */
        public static int magic_color_fg = 2131100575;

        /**
         * 辅助前景色3
         */
        public static int magic_color_fg_3 = 2131100576;

        /**
         * 辅助前景色3
         */
        public static int magic_color_fg_3_dark = 2131100577;

        /**
         * 辅助前景色3
         */
        public static int magic_color_fg_3_translucent = 2131100578;

        /**
         * 辅助前景色4
         */
        public static int magic_color_fg_4 = 2131100579;

        /**
         * 辅助前景色4
         */
        public static int magic_color_fg_4_dark = 2131100580;

        /**
         * 辅助前景色4
         */
        public static int magic_color_fg_4_translucent = 2131100581;

        /**
         * 辅助前景色6
         */
        public static int magic_color_fg_6 = 2131100582;

        /**
         * 辅助前景色6
         */
        public static int magic_color_fg_6_dark = 2131100583;

        /**
         * 辅助前景色6
         */
        public static int magic_color_fg_6_translucent = 2131100584;

        /**
         * 辅助前景色7
         */
        public static int magic_color_fg_7 = 2131100585;

        /**
         * 辅助前景色7
         */
        public static int magic_color_fg_7_dark = 2131100586;

        /**
         * 辅助前景色7
         */
        public static int magic_color_fg_7_translucent = 2131100587;

        /**
         * 辅助前景色8
         */
        public static int magic_color_fg_8 = 2131100588;

        /**
         * 辅助前景色8
         */
        public static int magic_color_fg_8_dark = 2131100589;

        /**
         * 辅助前景色8
         */
        public static int magic_color_fg_8_translucent = 2131100590;

        /**
         * 辅助前景色9
         */
        public static int magic_color_fg_9 = 2131100591;

        /**
         * 辅助前景色9
         */
        public static int magic_color_fg_9_dark = 2131100592;

        /**
         * 辅助前景色9
         */
        public static int magic_color_fg_9_translucent = 2131100593;

        /**
         * 辅助前景色
         */
        public static int magic_color_fg_dark = 2131100594;

        /**
         * 主题强调色内容色
         */
        public static int magic_color_fg_inverse = 2131100595;

        /**
         * 主题强调色内容色
         */
        public static int magic_color_fg_inverse_dark = 2131100596;

        /**
         * 主题色禁用
         */
        public static int magic_color_fg_inverse_disable = 2131100597;

        /**
         * 主题色禁用
         */
        public static int magic_color_fg_inverse_disable_dark = 2131100598;

        /**
         * 主题色禁用
         */
        public static int magic_color_fg_inverse_disable_translucent = 2131100599;

        /**
         * 主题强调色内容色
         */
        public static int magic_color_fg_inverse_translucent = 2131100600;

        /**
         * 辅助前景色
         */
        public static int magic_color_fg_translucent = 2131100601;

        /**
         * 灰色1
         */
        public static int magic_color_gray_1 = 2131100602;

        /**
         * 灰色10
         */
        public static int magic_color_gray_10 = 2131100603;

        /**
         * 灰色2
         */
        public static int magic_color_gray_2 = 2131100604;

        /**
         * 灰色3
         */
        public static int magic_color_gray_3 = 2131100605;

        /**
         * 灰色4
         */
        public static int magic_color_gray_4 = 2131100606;

        /**
         * 灰色5
         */
        public static int magic_color_gray_5 = 2131100607;

        /**
         * 灰色6
         */
        public static int magic_color_gray_6 = 2131100608;

        /**
         * 灰色7
         */
        public static int magic_color_gray_7 = 2131100609;

        /**
         * 灰色8
         */
        public static int magic_color_gray_8 = 2131100610;

        /**
         * 灰色9
         */
        public static int magic_color_gray_9 = 2131100611;

        /**
         * handup
         */
        public static int magic_color_handup = 2131100612;

        /**
         * handup
         */
        public static int magic_color_handup_dark = 2131100613;

        /**
         * handup
         */
        public static int magic_color_handup_translucent = 2131100614;

        /**
         * listCard list_divider
         */
        public static int magic_color_list_divider = 2131100615;

        /**
         * listCard list_divider
         */
        public static int magic_color_list_divider_dark = 2131100616;

        /**
         * listCard list_divider
         */
        public static int magic_color_list_divider_translucent = 2131100617;

        /**
         * listCard highlight
         */
        public static int magic_color_listcard_highlight = 2131100618;

        /**
         * listCard highlight
         */
        public static int magic_color_listcard_highlight_dark = 2131100619;

        /**
         * listCard highlight
         */
        public static int magic_color_listcard_highlight_translucent = 2131100620;

        /**
         * 莫兰迪色1
         */
        public static int magic_color_morandi_1 = 2131100621;

        /**
         * 莫兰迪色1
         */
        public static int magic_color_morandi_1_dark = 2131100622;

        /**
         * 莫兰迪色2
         */
        public static int magic_color_morandi_2 = 2131100623;

        /**
         * 莫兰迪色2
         */
        public static int magic_color_morandi_2_dark = 2131100624;

        /**
         * 莫兰迪色3
         */
        public static int magic_color_morandi_3 = 2131100625;

        /**
         * 莫兰迪色3
         */
        public static int magic_color_morandi_3_dark = 2131100626;

        /**
         * 莫兰迪色4
         */
        public static int magic_color_morandi_4 = 2131100627;

        /**
         * 莫兰迪色4
         */
        public static int magic_color_morandi_4_dark = 2131100628;

        /**
         * 莫兰迪色5
         */
        public static int magic_color_morandi_5 = 2131100629;

        /**
         * 莫兰迪色5
         */
        public static int magic_color_morandi_5_dark = 2131100630;

        /**
         * 莫兰迪色6
         */
        public static int magic_color_morandi_6 = 2131100631;

        /**
         * 莫兰迪色6
         */
        public static int magic_color_morandi_6_dark = 2131100632;

        /**
         * 莫兰迪色背景1
         */
        public static int magic_color_morandi_bg_1 = 2131100633;

        /**
         * 莫兰迪色背景1
         */
        public static int magic_color_morandi_bg_1_dark = 2131100634;

        /**
         * 莫兰迪色背景2
         */
        public static int magic_color_morandi_bg_2 = 2131100635;

        /**
         * 莫兰迪色背景2
         */
        public static int magic_color_morandi_bg_2_dark = 2131100636;

        /**
         * 莫兰迪色背景3
         */
        public static int magic_color_morandi_bg_3 = 2131100637;

        /**
         * 莫兰迪色背景3
         */
        public static int magic_color_morandi_bg_3_dark = 2131100638;

        /**
         * 莫兰迪色背景4
         */
        public static int magic_color_morandi_bg_4 = 2131100639;

        /**
         * 莫兰迪色背景4
         */
        public static int magic_color_morandi_bg_4_dark = 2131100640;

        /**
         * 莫兰迪色背景5
         */
        public static int magic_color_morandi_bg_5 = 2131100641;

        /**
         * 莫兰迪色背景5
         */
        public static int magic_color_morandi_bg_5_dark = 2131100642;

        /**
         * 莫兰迪色背景6
         */
        public static int magic_color_morandi_bg_6 = 2131100643;

        /**
         * 莫兰迪色背景6
         */
        public static int magic_color_morandi_bg_6_dark = 2131100644;

        /**
         * 莫兰迪色背景7
         */
        public static int magic_color_morandi_bg_7 = 2131100645;

        /**
         * 莫兰迪色背景7
         */
        public static int magic_color_morandi_bg_7_dark = 2131100646;

        /**
         * 莫兰迪色背景8
         */
        public static int magic_color_morandi_bg_8 = 2131100647;

        /**
         * 莫兰迪色背景8
         */
        public static int magic_color_morandi_bg_8_dark = 2131100648;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_1 = 2131100649;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_1_dark = 2131100650;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_1_translucent = 2131100651;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_2 = 2131100652;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_2_dark = 2131100653;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_2_translucent = 2131100654;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_3 = 2131100655;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_3_dark = 2131100656;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_3_translucent = 2131100657;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_4 = 2131100658;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_4_dark = 2131100659;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_4_translucent = 2131100660;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_5 = 2131100661;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_5_dark = 2131100662;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_5_translucent = 2131100663;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_6 = 2131100664;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_6_dark = 2131100665;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_6_translucent = 2131100666;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_system = 2131100667;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_system_dark = 2131100668;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_system_translucent = 2131100669;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_warning = 2131100670;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_warning_dark = 2131100671;

        /**
         * notification_icon
         */
        public static int magic_color_notification_icon_warning_translucent = 2131100672;

        /**
         * 强调色
         */
        public static int magic_color_primary = 2131100673;

        /**
         * 强调色
         */
        public static int magic_color_primary_dark = 2131100674;

        /**
         * 强调色
         */
        public static int magic_color_primary_translucent = 2131100675;

        /**
         * 进度条底纹
         */
        public static int magic_color_progress = 2131100676;

        /**
         * 进度条底纹
         */
        public static int magic_color_progress_dark = 2131100677;

        /**
         * 进度条底纹
         */
        public static int magic_color_progress_translucent = 2131100678;

        /**
         * 第四色
         */
        public static int magic_color_quaternary = 2131100679;

        /**
         * 第四色
         */
        public static int magic_color_quaternary_dark = 2131100680;

        /**
         * 第四色
         */
        public static int magic_color_quaternary_translucent = 2131100681;

        /**
         * 次要色
         */
        public static int magic_color_secondary = 2131100682;

        /**
         * 次要色
         */
        public static int magic_color_secondary_dark = 2131100683;

        /**
         * 次要色
         */
        public static int magic_color_secondary_translucent = 2131100684;

        /**
         * spinner icon
         */
        public static int magic_color_spinner_icon = 2131100685;

        /**
         * spinner icon
         */
        public static int magic_color_spinner_icon_dark = 2131100686;

        /**
         * spinner icon
         */
        public static int magic_color_spinner_icon_translucent = 2131100687;

        /**
         * listcard_subheader
         */
        public static int magic_color_subheader_divider = 2131100688;

        /**
         * listcard_subheader
         */
        public static int magic_color_subheader_divider_dark = 2131100689;

        /**
         * listcard_subheader
         */
        public static int magic_color_subheader_divider_translucent = 2131100690;

        /**
         * 装饰色
         */
        public static int magic_color_tertiary = 2131100691;

        /**
         * 装饰色
         */
        public static int magic_color_tertiary_dark = 2131100692;

        /**
         * 装饰色
         */
        public static int magic_color_tertiary_translucent = 2131100693;

        /**
         * 文字高亮色
         */
        public static int magic_color_text_highlight = 2131100694;

        /**
         * 文字高亮色
         */
        public static int magic_color_text_highlight_dark = 2131100695;

        /**
         * 文字高亮色
         */
        public static int magic_color_text_highlight_translucent = 2131100696;

        /**
         * 通知文字激活
         */
        public static int magic_color_text_notification_activated = 2131100697;

        /**
         * 通知文字激活
         */
        public static int magic_color_text_notification_activated_dark = 2131100698;

        /**
         * 通知文字激活
         */
        public static int magic_color_text_notification_activated_warning = 2131100699;

        /**
         * 通知文字激活
         */
        public static int magic_color_text_notification_activated_warning_dark = 2131100700;

        /**
         * 文字上浮、气泡激活
         */
        public static int magic_color_text_popup_activated = 2131100701;

        /**
         * 文字上浮、气泡激活
         */
        public static int magic_color_text_popup_activated_dark = 2131100702;

        /**
         * 主要文字
         */
        public static int magic_color_text_primary = 2131100703;

        /**
         * 主要文字
         */
        public static int magic_color_text_primary_blur = 2131100704;

        /**
         * 主要文字
         */
        public static int magic_color_text_primary_dark = 2131100705;

        /**
         * 主要文字
         */
        public static int magic_color_text_primary_translucent = 2131100706;

        /**
         * 次要文字
         */
        public static int magic_color_text_secondary = 2131100707;

        /**
         * 次要文字
         */
        public static int magic_color_text_secondary_dark = 2131100708;

        /**
         * 次要文字
         */
        public static int magic_color_text_secondary_translucent = 2131100709;

        /**
         * 说明文字
         */
        public static int magic_color_text_tertiary = 2131100710;

        /**
         * 说明文字
         */
        public static int magic_color_text_tertiary_dark = 2131100711;

        /**
         * 说明文字
         */
        public static int magic_color_text_tertiary_translucent = 2131100712;

        /**
         * 提示背景色
         */
        public static int magic_color_tips_bg = 2131100713;

        /**
         * 提示背景色
         */
        public static int magic_color_tips_bg_dark = 2131100714;

        /**
         * 提示背景色
         */
        public static int magic_color_tips_bg_translucent = 2131100715;

        /**
         * tooltips背景
         */
        public static int magic_color_tooltips_bg = 2131100716;

        /**
         * tooltips背景
         */
        public static int magic_color_tooltips_bg_dark = 2131100717;

        /**
         * tooltips背景
         */
        public static int magic_color_tooltips_bg_translucent = 2131100718;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_1 = 2131100719;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_1_dark = 2131100720;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_1_translucent = 2131100721;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_2 = 2131100722;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_2_dark = 2131100723;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_2_translucent = 2131100724;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_3 = 2131100725;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_3_dark = 2131100726;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_3_translucent = 2131100727;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_4 = 2131100728;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_4_dark = 2131100729;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_4_translucent = 2131100730;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_5 = 2131100731;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_5_dark = 2131100732;

        /**
         * 交通灯
         */
        public static int magic_color_traffic_5_translucent = 2131100733;

        /**
         * 警告色
         */
        public static int magic_color_warning = 2131100734;

        /**
         * 警告色
         */
        public static int magic_color_warning_2 = 2131100735;

        /**
         * 警告色
         */
        public static int magic_color_warning_2_dark = 2131100736;

        /**
         * 警告色
         */
        public static int magic_color_warning_2_translucent = 2131100737;

        /**
         * 警告色
         */
        public static int magic_color_warning_dark = 2131100738;

        /**
         * 警告色
         */
        public static int magic_color_warning_translucent = 2131100739;

        /**
         * 控件焦点态
         */
        public static int magic_control_focused = 2131100740;

        /**
         * 控件焦点态
         */
        public static int magic_control_focused_dark = 2131100741;

        /**
         * 控件焦点态中递色
         */
        public static int magic_control_focused_translucent = 2131100742;

        /**
         * 控件高亮态
         */
        public static int magic_control_highlight = 2131100743;

        /**
         * 控件高亮态
         */
        public static int magic_control_highlight_dark = 2131100744;

        /**
         * 控件高亮态中递色
         */
        public static int magic_control_highlight_translucent = 2131100745;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal = 2131100746;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_2 = 2131100747;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_2_dark = 2131100748;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_2_translucent = 2131100749;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_3 = 2131100750;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_3_dark = 2131100751;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_3_translucent = 2131100752;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_dark = 2131100753;

        /**
         * 控件默认disable态
         */
        public static int magic_control_normal_disabled = 2131100754;

        /**
         * 控件默认disable态
         */
        public static int magic_control_normal_disabled_dark = 2131100755;

        /**
         * 控件默认disable态
         */
        public static int magic_control_normal_disabled_translucent = 2131100756;

        /**
         * 控件默认色、换肤主色
         */
        public static int magic_control_normal_translucent = 2131100757;

        /**
         * 文字颜色
         */
        public static int magic_dialog_alert_button_text = 2131100758;

        /**
         * 文字颜色
         */
        public static int magic_dialog_alert_button_text_dark = 2131100759;

        /**
         * 弹框背景颜色
         */
        public static int magic_dialog_bg = 2131100760;

        /**
         * 弹框背景颜色
         */
        public static int magic_dialog_bg_dark = 2131100761;

        /**
         * 弹框背景颜色
         */
        public static int magic_dialog_bg_translucent = 2131100762;

        /**
         * 点高亮结束
         */
        public static int magic_end_color = 2131100763;

        /**
         * 点高亮结束
         */
        public static int magic_end_color_dark = 2131100764;

        /**
         * 点高亮中递色
         */
        public static int magic_end_color_translucent = 2131100765;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal = 2131100766;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal_2 = 2131100767;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal_2_dark = 2131100768;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal_2_translucent = 2131100769;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal_dark = 2131100770;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_normal_translucent = 2131100771;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed = 2131100772;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed_2 = 2131100773;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed_2_dark = 2131100774;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed_2_translucent = 2131100775;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed_dark = 2131100776;

        /**
         * FAB背景色态
         */
        public static int magic_fab_bg_pressed_translucent = 2131100777;

        /**
         * FAB图标
         */
        public static int magic_fab_icon = 2131100778;

        /**
         * FAB图标
         */
        public static int magic_fab_icon_2 = 2131100779;

        /**
         * FAB图标
         */
        public static int magic_fab_icon_2_dark = 2131100780;

        /**
         * FAB图标
         */
        public static int magic_fab_icon_2_translucent = 2131100781;

        /**
         * FAB图标
         */
        public static int magic_fab_icon_dark = 2131100782;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_end = 2131100783;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_end_dark = 2131100784;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_end_translucent = 2131100785;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_start = 2131100786;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_start_dark = 2131100787;

        /**
         * FAB渐变色
         */
        public static int magic_fab_icon_start_translucent = 2131100788;

        /**
         * FAB图标
         */
        public static int magic_fab_icon_translucent = 2131100789;

        /**
         * FAB背景色态
         */
        public static int magic_fab_overlay = 2131100790;

        /**
         * FAB背景色态
         */
        public static int magic_fab_overlay_dark = 2131100791;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_2 = 2131100792;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_2_dark = 2131100793;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_2_translucent = 2131100794;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_end = 2131100795;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_end_dark = 2131100796;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_end_translucent = 2131100797;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_start = 2131100798;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_start_dark = 2131100799;

        /**
         * FAB阴影色
         */
        public static int magic_fab_shadow_start_translucent = 2131100800;

        /**
         * 焦点框颜色1
         */
        public static int magic_focused_color_1 = 2131100801;

        /**
         * 焦点框颜色1
         */
        public static int magic_focused_color_1_dark = 2131100802;

        /**
         * 焦点框颜色1中递色
         */
        public static int magic_focused_color_1_translucent = 2131100803;

        /**
         * 焦点框颜色2
         */
        public static int magic_focused_color_2 = 2131100804;

        /**
         * 焦点框颜色2
         */
        public static int magic_focused_color_2_dark = 2131100805;

        /**
         * 焦点框颜色2中递色
         */
        public static int magic_focused_color_2_translucent = 2131100806;

        /**
         * 焦点框颜色3
         */
        public static int magic_focused_color_3 = 2131100807;

        /**
         * 焦点框颜色3
         */
        public static int magic_focused_color_3_dark = 2131100808;

        /**
         * 焦点框颜色3中递色
         */
        public static int magic_focused_color_3_translucent = 2131100809;

        /**
         * 功能色
         */
        public static int magic_functional_blue = 2131100810;

        /**
         * 功能色
         */
        public static int magic_functional_blue_dark = 2131100811;

        /**
         * 功能色内容色
         */
        public static int magic_functional_blue_inverse = 2131100812;

        /**
         * 功能色内容色
         */
        public static int magic_functional_blue_inverse_dark = 2131100813;

        /**
         * 功能色内容色
         */
        public static int magic_functional_blue_inverse_translucent = 2131100814;

        /**
         * 功能色
         */
        public static int magic_functional_blue_translucent = 2131100815;

        /**
         * 功能色
         */
        public static int magic_functional_green = 2131100816;

        /**
         * 功能色
         */
        public static int magic_functional_red = 2131100817;

        /**
         * 功能色
         */
        public static int magic_functional_red_dark = 2131100818;

        /**
         * 功能色
         */
        public static int magic_functional_red_translucent = 2131100819;

        /**
         * 灰色阶1
         */
        public static int magic_gary_1 = 2131100820;

        /**
         * 灰色阶1
         */
        public static int magic_gary_1_dark = 2131100821;

        /**
         * 灰色阶2
         */
        public static int magic_gary_2 = 2131100822;

        /**
         * 灰色阶2
         */
        public static int magic_gary_2_dark = 2131100823;

        /**
         * 灰色阶3
         */
        public static int magic_gary_3 = 2131100824;

        /**
         * 灰色阶3
         */
        public static int magic_gary_3_dark = 2131100825;

        /**
         * 灰色阶4
         */
        public static int magic_gary_4 = 2131100826;

        /**
         * 灰色阶4
         */
        public static int magic_gary_4_dark = 2131100827;

        /**
         * 灰色阶5
         */
        public static int magic_gary_5 = 2131100828;

        /**
         * 灰色阶5
         */
        public static int magic_gary_5_dark = 2131100829;

        /**
         * 灰色阶6
         */
        public static int magic_gary_6 = 2131100830;

        /**
         * 灰色阶6
         */
        public static int magic_gary_6_dark = 2131100831;

        /**
         * 灰色阶7
         */
        public static int magic_gary_7 = 2131100832;

        /**
         * 灰色阶7
         */
        public static int magic_gary_7_dark = 2131100833;

        /**
         * 灰色阶1
         */
        public static int magic_gray_1 = 2131100834;

        /**
         * 灰色阶10
         */
        public static int magic_gray_10 = 2131100835;

        /**
         * 灰色阶100
         */
        public static int magic_gray_100 = 2131100836;

        /**
         * 灰色阶100
         */
        public static int magic_gray_100_dark = 2131100837;

        /**
         * 灰色阶10
         */
        public static int magic_gray_10_dark = 2131100838;

        /**
         * 灰色阶1
         */
        public static int magic_gray_1_dark = 2131100839;

        /**
         * 灰色阶2
         */
        public static int magic_gray_2 = 2131100840;

        /**
         * 灰色阶200
         */
        public static int magic_gray_200 = 2131100841;

        /**
         * 灰色阶200
         */
        public static int magic_gray_200_dark = 2131100842;

        /**
         * 灰色阶2
         */
        public static int magic_gray_2_dark = 2131100843;

        /**
         * 灰色阶3
         */
        public static int magic_gray_3 = 2131100844;

        /**
         * 灰色阶30
         */
        public static int magic_gray_30 = 2131100845;

        /**
         * 灰色阶30
         */
        public static int magic_gray_30_dark = 2131100846;

        /**
         * 灰色阶3
         */
        public static int magic_gray_3_dark = 2131100847;

        /**
         * 灰色阶4
         */
        public static int magic_gray_4 = 2131100848;

        /**
         * 灰色阶400
         */
        public static int magic_gray_400 = 2131100849;

        /**
         * 灰色阶400
         */
        public static int magic_gray_400_dark = 2131100850;

        /**
         * 灰色阶4
         */
        public static int magic_gray_4_dark = 2131100851;

        /**
         * 灰色阶5
         */
        public static int magic_gray_5 = 2131100852;

        /**
         * 灰色阶50
         */
        public static int magic_gray_50 = 2131100853;

        /**
         * 灰色阶50
         */
        public static int magic_gray_50_dark = 2131100854;

        /**
         * 灰色阶5
         */
        public static int magic_gray_5_dark = 2131100855;

        /**
         * 灰色阶6
         */
        public static int magic_gray_6 = 2131100856;

        /**
         * 灰色阶600
         */
        public static int magic_gray_600 = 2131100857;

        /**
         * 灰色阶600
         */
        public static int magic_gray_600_dark = 2131100858;

        /**
         * 灰色阶600
         */
        public static int magic_gray_600_light = 2131100859;

        /**
         * 灰色阶6
         */
        public static int magic_gray_6_dark = 2131100860;

        /**
         * 灰色阶7
         */
        public static int magic_gray_7 = 2131100861;

        /**
         * 灰色阶7
         */
        public static int magic_gray_7_dark = 2131100862;

        /**
         * 灰色阶900
         */
        public static int magic_gray_900 = 2131100863;

        /**
         * 灰色阶900
         */
        public static int magic_gray_900_dark = 2131100864;

        /**
         * grayblue 10
         */
        public static int magic_grayblue_10 = 2131100865;

        /**
         * grayblue 100
         */
        public static int magic_grayblue_100 = 2131100866;

        /**
         * grayblue 100
         */
        public static int magic_grayblue_100_dark = 2131100867;

        /**
         * grayblue 100
         */
        public static int magic_grayblue_100_translucent = 2131100868;

        /**
         * grayblue 10
         */
        public static int magic_grayblue_10_dark = 2131100869;

        /**
         * grayblue 10
         */
        public static int magic_grayblue_10_translucent = 2131100870;

        /**
         * grayblue 200
         */
        public static int magic_grayblue_200 = 2131100871;

        /**
         * grayblue 200
         */
        public static int magic_grayblue_200_dark = 2131100872;

        /**
         * grayblue 200
         */
        public static int magic_grayblue_200_light = 2131100873;

        /**
         * grayblue 200
         */
        public static int magic_grayblue_200_translucent = 2131100874;

        /**
         * grayblue 400
         */
        public static int magic_grayblue_400 = 2131100875;

        /**
         * grayblue 400
         */
        public static int magic_grayblue_400_dark = 2131100876;

        /**
         * grayblue 400
         */
        public static int magic_grayblue_400_light = 2131100877;

        /**
         * grayblue 400
         */
        public static int magic_grayblue_400_translucent = 2131100878;

        /**
         * grayblue 50
         */
        public static int magic_grayblue_50 = 2131100879;

        /**
         * grayblue 50
         */
        public static int magic_grayblue_50_dark = 2131100880;

        /**
         * grayblue 50
         */
        public static int magic_grayblue_50_translucent = 2131100881;

        /**
         * grayblue 600
         */
        public static int magic_grayblue_600 = 2131100882;

        /**
         * grayblue 600
         */
        public static int magic_grayblue_600_dark = 2131100883;

        /**
         * grayblue 600
         */
        public static int magic_grayblue_600_translucent = 2131100884;

        /**
         * grayblue 800
         */
        public static int magic_grayblue_800 = 2131100885;

        /**
         * grayblue 800
         */
        public static int magic_grayblue_800_dark = 2131100886;

        /**
         * grayblue 800
         */
        public static int magic_grayblue_800_translucent = 2131100887;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_devices_end = 2131100888;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_devices_end_dark = 2131100889;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_devices_start = 2131100890;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_devices_start_dark = 2131100891;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_flight_end = 2131100892;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_flight_end_dark = 2131100893;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_flight_start = 2131100894;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_flight_start_dark = 2131100895;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_health_01_end = 2131100896;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_health_01_end_dark = 2131100897;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_health_01_start = 2131100898;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_health_01_start_dark = 2131100899;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_notepad_end = 2131100900;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_notepad_end_dark = 2131100901;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_notepad_start = 2131100902;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_notepad_start_dark = 2131100903;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_package_end = 2131100904;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_package_end_dark = 2131100905;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_package_start = 2131100906;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_package_start_dark = 2131100907;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_subway_end = 2131100908;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_subway_end_dark = 2131100909;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_subway_start = 2131100910;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_subway_start_dark = 2131100911;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_train_end = 2131100912;

        /**
         * 终点色
         */
        public static int magic_launchercard_bg_train_end_dark = 2131100913;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_train_start = 2131100914;

        /**
         * 起点色
         */
        public static int magic_launchercard_bg_train_start_dark = 2131100915;

        /**
         * 半透背景色
         */
        public static int magic_launchercard_flight_btn_bg = 2131100916;

        /**
         * 半透背景色
         */
        public static int magic_launchercard_flight_btn_bg_dark = 2131100917;

        /**
         * 按钮icon色
         */
        public static int magic_launchercard_flight_btn_icon = 2131100918;

        /**
         * 按钮icon色
         */
        public static int magic_launchercard_flight_btn_icon_dark = 2131100919;

        /**
         * 按钮文字色
         */
        public static int magic_launchercard_flight_btn_text = 2131100920;

        /**
         * 按钮文字色
         */
        public static int magic_launchercard_flight_btn_text_dark = 2131100921;

        /**
         * 半透背景色
         */
        public static int magic_launchercard_package_btn_bg = 2131100922;

        /**
         * 半透背景色
         */
        public static int magic_launchercard_package_btn_bg_dark = 2131100923;

        /**
         * 按钮icon色
         */
        public static int magic_launchercard_package_btn_icon = 2131100924;

        /**
         * 按钮icon色
         */
        public static int magic_launchercard_package_btn_icon_dark = 2131100925;

        /**
         * 按钮文字色
         */
        public static int magic_launchercard_package_btn_text = 2131100926;

        /**
         * 按钮文字色
         */
        public static int magic_launchercard_package_btn_text_dark = 2131100927;

        /**
         * 标题图标色
         */
        public static int magic_launchercard_package_title_icon = 2131100928;

        /**
         * 标题图标背景色
         */
        public static int magic_launchercard_package_title_icon_bg = 2131100929;

        /**
         * 标题图标背景色
         */
        public static int magic_launchercard_package_title_icon_bg_dark = 2131100930;

        /**
         * 标题图标色
         */
        public static int magic_launchercard_package_title_icon_dark = 2131100931;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color10_1_end = 2131100932;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color10_1_end_dark = 2131100933;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color10_1_start = 2131100934;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color10_1_start_dark = 2131100935;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color1_1_end = 2131100936;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color1_1_end_dark = 2131100937;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color1_1_start = 2131100938;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color1_1_start_dark = 2131100939;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color1_end = 2131100940;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color1_end_dark = 2131100941;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color1_start = 2131100942;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color1_start_dark = 2131100943;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color2_1_end = 2131100944;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color2_1_end_dark = 2131100945;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color2_1_start = 2131100946;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color2_1_start_dark = 2131100947;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color2_end = 2131100948;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color2_end_dark = 2131100949;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color2_start = 2131100950;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color2_start_dark = 2131100951;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color3_1_end = 2131100952;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color3_1_end_dark = 2131100953;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color3_1_start = 2131100954;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color3_1_start_dark = 2131100955;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color3_end = 2131100956;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color3_end_dark = 2131100957;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color3_start = 2131100958;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color3_start_dark = 2131100959;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color4_1_end = 2131100960;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color4_1_end_dark = 2131100961;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color4_1_start = 2131100962;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color4_1_start_dark = 2131100963;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color4_end = 2131100964;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color4_end_dark = 2131100965;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color4_start = 2131100966;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color4_start_dark = 2131100967;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color5_1_end = 2131100968;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color5_1_end_dark = 2131100969;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color5_1_start = 2131100970;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color5_1_start_dark = 2131100971;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color5_end = 2131100972;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color5_end_dark = 2131100973;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color5_start = 2131100974;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color5_start_dark = 2131100975;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color6_1_end = 2131100976;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color6_1_end_dark = 2131100977;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color6_1_start = 2131100978;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color6_1_start_dark = 2131100979;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color6_end = 2131100980;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color6_end_dark = 2131100981;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color6_start = 2131100982;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color6_start_dark = 2131100983;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color7_1_end = 2131100984;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color7_1_end_dark = 2131100985;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color7_1_start = 2131100986;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color7_1_start_dark = 2131100987;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color7_end = 2131100988;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color7_end_dark = 2131100989;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color7_start = 2131100990;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color7_start_dark = 2131100991;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color8_1_end = 2131100992;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color8_1_end_dark = 2131100993;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color8_1_start = 2131100994;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color8_1_start_dark = 2131100995;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color8_end = 2131100996;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color8_end_dark = 2131100997;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color8_start = 2131100998;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color8_start_dark = 2131100999;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color9_1_end = 2131101000;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color9_1_end_dark = 2131101001;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color9_1_start = 2131101002;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color9_1_start_dark = 2131101003;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color9_end = 2131101004;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color9_end_dark = 2131101005;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color9_start = 2131101006;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color9_start_dark = 2131101007;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color_end = 2131101008;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_color_end_dark = 2131101009;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color_start = 2131101010;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_color_start_dark = 2131101011;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_gray1_end = 2131101012;

        /**
         * 终点色
         */
        public static int magic_launchercard_public_bg_gray1_end_dark = 2131101013;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_gray1_start = 2131101014;

        /**
         * 起点色
         */
        public static int magic_launchercard_public_bg_gray1_start_dark = 2131101015;

        /**
         * blur1
         */
        public static int magic_launchercard_public_blur_1 = 2131101016;

        /**
         * blur1
         */
        public static int magic_launchercard_public_blur_1_dark = 2131101017;

        /**
         * blur2
         */
        public static int magic_launchercard_public_blur_2 = 2131101018;

        /**
         * blur2
         */
        public static int magic_launchercard_public_blur_2_dark = 2131101019;

        /**
         * blur3
         */
        public static int magic_launchercard_public_blur_3 = 2131101020;

        /**
         * blur3
         */
        public static int magic_launchercard_public_blur_3_dark = 2131101021;

        public static int magic_launchercard_public_btn_bg = 2131101022;

        public static int magic_launchercard_public_btn_bg_1 = 2131101023;

        public static int magic_launchercard_public_btn_bg_1_dark = 2131101024;

        public static int magic_launchercard_public_btn_bg_2 = 2131101025;

        public static int magic_launchercard_public_btn_bg_2_dark = 2131101026;

        public static int magic_launchercard_public_btn_bg_dark = 2131101027;

        public static int magic_launchercard_public_btn_icon_bg = 2131101030;

        public static int magic_launchercard_public_btn_icon_bg_dark = 2131101031;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon = 2131101032;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_1 = 2131101033;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_1_dark = 2131101034;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_2 = 2131101035;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_2_dark = 2131101036;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_3 = 2131101037;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_3_dark = 2131101038;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_4 = 2131101039;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_4_dark = 2131101040;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_5 = 2131101041;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_5_dark = 2131101042;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_6 = 2131101043;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_6_dark = 2131101044;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_7 = 2131101045;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_7_dark = 2131101046;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_8 = 2131101047;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_8_dark = 2131101048;

        /**
         * 颜色
         */
        public static int magic_launchercard_public_btn_text_icon_dark = 2131101049;

        /**
         * color1
         */
        public static int magic_launchercard_public_color_1 = 2131101050;

        /**
         * color1
         */
        public static int magic_launchercard_public_color_1_dark = 2131101051;

        /**
         * color2
         */
        public static int magic_launchercard_public_color_2 = 2131101052;

        /**
         * color2
         */
        public static int magic_launchercard_public_color_2_dark = 2131101053;

        /**
         * color3
         */
        public static int magic_launchercard_public_color_3 = 2131101054;

        /**
         * color3
         */
        public static int magic_launchercard_public_color_3_dark = 2131101055;

        /**
         * color4
         */
        public static int magic_launchercard_public_color_4 = 2131101056;

        /**
         * color4
         */
        public static int magic_launchercard_public_color_4_dark = 2131101057;

        /**
         * color5
         */
        public static int magic_launchercard_public_color_5 = 2131101058;

        /**
         * color5
         */
        public static int magic_launchercard_public_color_5_dark = 2131101059;

        /**
         * color6
         */
        public static int magic_launchercard_public_color_6 = 2131101060;

        /**
         * color6
         */
        public static int magic_launchercard_public_color_6_dark = 2131101061;

        /**
         * color7
         */
        public static int magic_launchercard_public_color_7 = 2131101062;

        /**
         * color7
         */
        public static int magic_launchercard_public_color_7_dark = 2131101063;

        /**
         * color_secondary
         */
        public static int magic_launchercard_public_color_secondary = 2131101064;

        /**
         * color_secondary
         */
        public static int magic_launchercard_public_color_secondary_dark = 2131101065;

        /**
         * color_text_primary
         */
        public static int magic_launchercard_public_color_text_primary = 2131101066;

        /**
         * color_text_primary
         */
        public static int magic_launchercard_public_color_text_primary_dark = 2131101067;

        /**
         * color_text_secondary
         */
        public static int magic_launchercard_public_color_text_secondary = 2131101068;

        /**
         * color_text_secondary
         */
        public static int magic_launchercard_public_color_text_secondary_dark = 2131101069;

        /**
         * color_text_tertiary
         */
        public static int magic_launchercard_public_color_text_tertiary = 2131101070;

        /**
         * color_text_tertiary
         */
        public static int magic_launchercard_public_color_text_tertiary_dark = 2131101071;

        /**
         * 分割线
         */
        public static int magic_launchercard_public_divider_horizontal = 2131101072;

        /**
         * 分割线
         */
        public static int magic_launchercard_public_divider_horizontal_dark = 2131101073;

        /**
         * gray10
         */
        public static int magic_launchercard_public_icon_gray10 = 2131101074;

        /**
         * gray10
         */
        public static int magic_launchercard_public_icon_gray10_dark = 2131101075;

        /**
         * gray11
         */
        public static int magic_launchercard_public_icon_gray11 = 2131101076;

        /**
         * gray11
         */
        public static int magic_launchercard_public_icon_gray11_dark = 2131101077;

        /**
         * text_primary_inverse
         */
        public static int magic_launchercard_public_text_primary_inverse = 2131101078;

        /**
         * text_primary_inverse
         */
        public static int magic_launchercard_public_text_primary_inverse_dark = 2131101079;

        /**
         * text_secondary_inverse
         */
        public static int magic_launchercard_public_text_secondary_inverse = 2131101080;

        /**
         * text_secondary_inverse
         */
        public static int magic_launchercard_public_text_secondary_inverse_dark = 2131101081;

        /**
         * text_tertiary_inverse
         */
        public static int magic_launchercard_public_text_tertiary_inverse = 2131101082;

        /**
         * text_tertiary_inverse
         */
        public static int magic_launchercard_public_text_tertiary_inverse_dark = 2131101083;

        /**
         * separator_text
         */
        public static int magic_list_separator_text = 2131101084;

        /**
         * separator_text
         */
        public static int magic_list_separator_text_dark = 2131101085;

        /**
         * separator_text
         */
        public static int magic_list_separator_text_translucent = 2131101086;

        /**
         * listCard
         */
        public static int magic_listcard_bg = 2131101087;

        /**
         * listCard
         */
        public static int magic_listcard_bg_dark = 2131101088;

        /**
         * listCard
         */
        public static int magic_listcard_bg_translucent = 2131101089;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_extrathick = 2131101090;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_extrathick_dark = 2131101091;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_extrathick_translucent = 2131101092;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_regular = 2131101093;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_regular_dark = 2131101094;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_regular_translucent = 2131101095;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thick = 2131101096;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thick_dark = 2131101097;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thick_translucent = 2131101098;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thin = 2131101099;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thin_dark = 2131101100;

        /**
         * 模糊蒙版色阶
         */
        public static int magic_mask_thin_translucent = 2131101101;

        /**
         * menu
         */
        public static int magic_menu_bg = 2131101102;

        /**
         * menu
         */
        public static int magic_menu_bg_dark = 2131101103;

        /**
         * menu_separator
         */
        public static int magic_menu_separator = 2131101104;

        /**
         * menu_separator
         */
        public static int magic_menu_separator_dark = 2131101105;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg = 2131101106;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg_blur = 2131101107;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg_blur_dark = 2131101108;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg_blur_translucent = 2131101109;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg_dark = 2131101110;

        /**
         * 默认颜色底部导航
         */
        public static int magic_navigationbar_bg_translucent = 2131101111;

        /**
         * 占位色
         */
        public static int magic_placeholder = 2131101112;

        /**
         * 占位色
         */
        public static int magic_placeholder_dark = 2131101113;

        /**
         * 占位色内容
         */
        public static int magic_placeholder_inverse = 2131101114;

        /**
         * 占位色内容
         */
        public static int magic_placeholder_inverse_dark = 2131101115;

        /**
         * 占位色内容
         */
        public static int magic_placeholder_inverse_translucent = 2131101116;

        /**
         * 占位色
         */
        public static int magic_placeholder_translucent = 2131101117;

        /**
         * 主题色
         */
        public static int magic_primary = 2131101118;

        /**
         * 主题色
         */
        public static int magic_primary_dark = 2131101119;

        /**
         * 主题色内容
         */
        public static int magic_primary_inverse = 2131101120;

        /**
         * 主题色内容
         */
        public static int magic_primary_inverse_dark = 2131101121;

        /**
         * 主题色内容
         */
        public static int magic_primary_inverse_translucent = 2131101122;

        /**
         * 主题色
         */
        public static int magic_primary_translucent = 2131101123;

        /**
         * 选择器按钮默认色
         */
        public static int magic_selector_button_default = 2131101126;

        /**
         * 选择器按钮默认色
         */
        public static int magic_selector_button_default_dark = 2131101127;

        /**
         * 选择器按钮默认色
         */
        public static int magic_selector_button_default_translucent = 2131101128;

        /**
         * 选择器主要色
         */
        public static int magic_selector_color_primary = 2131101129;

        /**
         * 选择器主要色
         */
        public static int magic_selector_color_primary_dark = 2131101130;

        /**
         * 选择器主要色
         */
        public static int magic_selector_color_primary_translucent = 2131101131;

        /**
         * 选择器次要色
         */
        public static int magic_selector_color_secondary = 2131101132;

        /**
         * 选择器次要色
         */
        public static int magic_selector_color_secondary_dark = 2131101133;

        /**
         * 选择器次要色
         */
        public static int magic_selector_color_secondary_translucent = 2131101134;

        /**
         * 选择器第三色
         */
        public static int magic_selector_color_tertiary = 2131101135;

        /**
         * 选择器第三色
         */
        public static int magic_selector_color_tertiary_dark = 2131101136;

        /**
         * 选择器第三色
         */
        public static int magic_selector_color_tertiary_translucent = 2131101137;

        /**
         * 选择器控件默认色
         */
        public static int magic_selector_control_normal = 2131101138;

        /**
         * 选择器控件默认色
         */
        public static int magic_selector_control_normal_dark = 2131101139;

        /**
         * 选择器控件默认色
         */
        public static int magic_selector_control_normal_translucent = 2131101140;

        /**
         * 选择器文字点高亮色
         */
        public static int magic_selector_text_color_highlight = 2131101141;

        /**
         * 选择器文字点高亮色
         */
        public static int magic_selector_text_color_highlight_dark = 2131101142;

        /**
         * 选择器文字点高亮色
         */
        public static int magic_selector_text_color_highlight_translucent = 2131101143;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary = 2131101144;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary_dark = 2131101145;

        /**
         * 选择器文字只disable色
         */
        public static int magic_selector_text_primary_disable_only = 2131101146;

        /**
         * 选择器文字只disable色
         */
        public static int magic_selector_text_primary_disable_only_dark = 2131101147;

        /**
         * 选择器文字只disable色
         */
        public static int magic_selector_text_primary_disable_only_translucent = 2131101148;

        /**
         * 选择器反选文字主要色 只disabled色
         */
        public static int magic_selector_text_primary_inverse_disable_only = 2131101149;

        /**
         * 选择器反选文字主要色 只disabled色
         */
        public static int magic_selector_text_primary_inverse_disable_only_dark = 2131101150;

        /**
         * 选择器反选文字主要色 只disabled色
         */
        public static int magic_selector_text_primary_inverse_disable_only_translucent = 2131101151;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary_nodisable = 2131101152;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary_nodisable_dark = 2131101153;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary_nodisable_translucent = 2131101154;

        /**
         * 选择器文字主要色
         */
        public static int magic_selector_text_primary_translucent = 2131101155;

        /**
         * 选择器文字次要色
         */
        public static int magic_selector_text_secondary = 2131101156;

        /**
         * 选择器文字次要色
         */
        public static int magic_selector_text_secondary_dark = 2131101157;

        /**
         * 选择器文字次要色 无禁用态
         */
        public static int magic_selector_text_secondary_nodisable = 2131101158;

        /**
         * 选择器文字次要色 无禁用态
         */
        public static int magic_selector_text_secondary_nodisable_dark = 2131101159;

        /**
         * 选择器文字次要色 无禁用态
         */
        public static int magic_selector_text_secondary_nodisable_translucent = 2131101160;

        /**
         * 选择器文字次要色
         */
        public static int magic_selector_text_secondary_translucent = 2131101161;

        /**
         * 选择器文字说明色
         */
        public static int magic_selector_text_tertiary = 2131101162;

        /**
         * 选择器文字说明色
         */
        public static int magic_selector_text_tertiary_dark = 2131101163;

        /**
         * 选择器文字说明色
         */
        public static int magic_selector_text_tertiary_translucent = 2131101164;

        /**
         * 点高亮开始
         */
        public static int magic_start_color = 2131101165;

        /**
         * 点高亮开始
         */
        public static int magic_start_color_dark = 2131101166;

        /**
         * 点高亮开始中递色
         */
        public static int magic_start_color_translucent = 2131101167;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg = 2131101168;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg_blur = 2131101169;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg_blur_dark = 2131101170;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg_blur_translucent = 2131101171;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg_dark = 2131101172;

        /**
         * 子tab背景色
         */
        public static int magic_subtab_bg_translucent = 2131101173;

        /**
         * subtab选中态
         */
        public static int magic_subtab_line_on = 2131101174;

        /**
         * subtab选中态
         */
        public static int magic_subtab_line_on_dark = 2131101175;

        /**
         * subtab选中态
         */
        public static int magic_subtab_line_on_translucent = 2131101176;

        /**
         * 选项卡文字非选中
         */
        public static int magic_subtab_text_off = 2131101177;

        /**
         * 选项卡文字非选中
         */
        public static int magic_subtab_text_off_dark = 2131101178;

        /**
         * 选项卡文字非选中
         */
        public static int magic_subtab_text_off_translucent = 2131101179;

        /**
         * 选项卡文字选中
         */
        public static int magic_subtab_text_on = 2131101180;

        /**
         * 选项卡文字选中
         */
        public static int magic_subtab_text_on_dark = 2131101181;

        /**
         * 选项卡文字选中
         */
        public static int magic_subtab_text_on_translucent = 2131101182;

        /**
         * 弹框列表文字
         */
        public static int magic_text_alert_dialog_list_item_dark = 2131101183;

        /**
         * disabled色
         */
        public static int magic_text_disabled = 2131101184;

        /**
         * disabled色
         */
        public static int magic_text_disabled_dark = 2131101185;

        /**
         * disabled色
         */
        public static int magic_text_disabled_translucent = 2131101186;

        /**
         * 文字反选点高亮
         */
        public static int magic_text_highlight_inverse = 2131101187;

        /**
         * 文字反选点高亮
         */
        public static int magic_text_highlight_inverse_dark = 2131101188;

        /**
         * 文字反选点高亮
         */
        public static int magic_text_highlight_inverse_translucent = 2131101189;

        /**
         * 提示文字
         */
        public static int magic_text_hint = 2131101190;

        /**
         * 提示文字
         */
        public static int magic_text_hint_dark = 2131101191;

        /**
         * 文字反选提示色
         */
        public static int magic_text_hint_inverse = 2131101192;

        /**
         * 文字反选提示色
         */
        public static int magic_text_hint_inverse_dark = 2131101193;

        /**
         * 文字反选提示色
         */
        public static int magic_text_hint_inverse_translucent = 2131101194;

        /**
         * 提示文字
         */
        public static int magic_text_hint_translucent = 2131101195;

        /**
         * 文字反选禁用
         */
        public static int magic_text_inverse_disable = 2131101196;

        /**
         * 文字反选禁用
         */
        public static int magic_text_inverse_disable_dark = 2131101197;

        /**
         * 文字反选禁用
         */
        public static int magic_text_inverse_disable_translucent = 2131101198;

        /**
         * 文字主要色
         */
        public static int magic_text_primary = 2131101199;

        /**
         * 文字主要色
         */
        public static int magic_text_primary_dark = 2131101200;

        /**
         * 文字反选主要色
         */
        public static int magic_text_primary_inverse = 2131101201;

        /**
         * 文字反选主要色
         */
        public static int magic_text_primary_inverse_dark = 2131101202;

        /**
         * 文字反选主要色
         */
        public static int magic_text_primary_inverse_translucent = 2131101203;

        /**
         * 文字主要色
         */
        public static int magic_text_primary_translucent = 2131101204;

        /**
         * 文字反选次要色
         */
        public static int magic_text_secondary_inverse = 2131101205;

        /**
         * 文字反选次要色
         */
        public static int magic_text_secondary_inverse_dark = 2131101206;

        /**
         * 文字反选次要色
         */
        public static int magic_text_secondary_inverse_translucent = 2131101207;

        /**
         * 文字反选说明色
         */
        public static int magic_text_tertiary_inverse = 2131101208;

        /**
         * 文字反选说明色
         */
        public static int magic_text_tertiary_inverse_dark = 2131101209;

        /**
         * 文字反选说明色
         */
        public static int magic_text_tertiary_inverse_translucent = 2131101210;

        /**
         * 默认轻提示背景色
         */
        public static int magic_toast_bg = 2131101211;

        /**
         * 默认轻提示背景色
         */
        public static int magic_toast_bg_dark = 2131101212;

        /**
         * 默认轻提示背景色
         */
        public static int magic_toast_bg_translucent = 2131101213;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg = 2131101214;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_blur = 2131101215;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_blur_dark = 2131101216;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_blur_maskcolor = 2131101217;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_blur_translucent = 2131101218;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_dark = 2131101219;

        /**
         * 默认颜色工具栏
         */
        public static int magic_toolbar_bg_translucent = 2131101220;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon = 2131101221;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_actived = 2131101222;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_actived_dark = 2131101223;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_actived_translucent = 2131101224;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_dark = 2131101225;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_pressed = 2131101226;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_pressed_dark = 2131101227;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_pressed_translucent = 2131101228;

        /**
         * 工具栏图标颜色
         */
        public static int magic_toolbar_icon_translucent = 2131101229;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text = 2131101230;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_actived = 2131101231;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_actived_dark = 2131101232;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_actived_translucent = 2131101233;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_dark = 2131101234;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_pressed = 2131101235;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_pressed_dark = 2131101236;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_pressed_translucent = 2131101237;

        /**
         * 工具栏文字颜色
         */
        public static int magic_toolbar_text_translucent = 2131101238;

        /**
         * tooltips文字选中态
         */
        public static int magic_tooltips_text_actived = 2131101239;

        /**
         * tooltips文字选中态
         */
        public static int magic_tooltips_text_actived_dark = 2131101240;

        /**
         * 白色
         */
        public static int magic_white = 2131101241;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color = 2131101242;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color_2 = 2131101243;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color_dark = 2131101244;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color_dark_2 = 2131101245;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color_translucent = 2131101246;

        /**
         * UIKIT 默认悬停颜色
         */
        public static int magicui_hovered_color_translucent_2 = 2131101247;

        private color() {
        }
    }

    /**
     * dimen类
     */
    public static final class dimen {
        public static int download_bar_height = 2131165589;

        public static int download_bar_item_icon_size = 2131165590;

        public static int download_bar_item_min_text = 2131165591;

        public static int download_bar_item_text = 2131165592;

        /**
         * 小弹窗按钮高度
         */
        public static int hndialog_button_height_small = 2131165739;

        /**
         * 小弹窗按钮上下边距
         */
        public static int hndialog_button_vertical_margin_small = 2131165740;

        /**
         * 小弹窗卡片左右外部间距增加
         */
        public static int hndialog_card_margin_increase = 2131165741;

        /**
         * 小弹窗卡片内容padding减小
         */
        public static int hndialog_card_padding_decrease = 2131165742;

        /**
         * 小弹窗水平padding减小
         */
        public static int hndialog_horizontal_padding_decrease = 2131165743;

        /**
         * 小弹窗弹窗阈值高度
         */
        public static int hndialog_small_height = 2131165744;

        /**
         * 小弹窗弹窗阈值宽度
         */
        public static int hndialog_small_width = 2131165745;

        /**
         * 小弹窗标题高度
         */
        public static int hndialog_title_height_small = 2131165746;

        /**
         * 悬停效果默认圆角
         */
        public static int hnhover_default_corner_radius = 2131165747;

        /**
         * 默认按压渐变色的透明度
         */
        public static int hwclickeffic_default_alpha_magic = 2131165900;

        /**
         * 默认点击效果圆角
         */
        public static int hwclickeffic_default_corner_radius_magic = 2131165901;

        /**
         * 默认按压最大缩放比例
         */
        public static int hwclickeffic_default_max_rec_scale_magic = 2131165902;

        /**
         * 默认按压最小缩放比例
         */
        public static int hwclickeffic_default_min_rec_scale_magic = 2131165903;

        /**
         * 其他点击效果透明度
         */
        public static int hwclickeffic_other_alpha_magic = 2131165904;

        /**
         * 焦点框外间距
         */
        public static int hwcommon_focused_path_padding = 2131165935;

        public static int linespacing_l = 2131166097;

        public static int linespacing_m = 2131166098;

        public static int linespacing_s = 2131166099;

        public static int margin_l = 2131166268;

        public static int margin_m = 2131166269;

        public static int margin_s = 2131166270;

        public static int margin_xl = 2131166271;

        public static int margin_xs = 2131166272;

        /**
         * 底部栏图标选中态透明度
         */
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
     * drawable类
     */
    public static final class drawable {

        /**
         * 水平粗分割线
         */
        public static int magic_horizontal_bolded_divider = 2131232017;

        /**
         * 水平粗分割线
         */
        public static int magic_horizontal_bolded_divider_dark = 2131232018;

        /**
         * 水平粗分割线无padding
         */
        public static int magic_horizontal_bolded_divider_no_padding = 2131232019;

        /**
         * 水平粗分割线无padding
         */
        public static int magic_horizontal_bolded_divider_no_padding_dark = 2131232020;

        /**
         * 水平分割线
         */
        public static int magic_horizontal_divider = 2131232021;

        /**
         * 水平分割线
         */
        public static int magic_horizontal_divider_dark = 2131232022;

        /**
         * 水平分割线无padding
         */
        public static int magic_horizontal_divider_nopadding = 2131232023;

        /**
         * 水平分割线无padding
         */
        public static int magic_horizontal_divider_nopadding_dark = 2131232024;

        private drawable() {
        }
    }

    /**
     * id类
     */
    public static final class id {
        /**
         * id
         */
        public static int fast = 2131362079;

        /**
         * id
         */
        public static int isHoverEnabled = 2131362289;

        /**
         * id
         */
        public static int isHovered = 2131362290;

        /**
         * id
         */
        public static int normal = 2131362391;

        /**
         * id
         */
        public static int slow = 2131362480;

        private id() {
        }
    }

    /**
     * integer 类
     */
    public static final class integer {
        /**
         * 搜索框高对比度颜色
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
     * string类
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
     * styleable类
     */
    public static final class styleable {

        /**
         * 弹窗底部按钮
         */
        public static int HnPickerDialogLayout_hnPickerButton = 0;

        /**
         * 弹窗卡片布局
         */
        public static int HnPickerDialogLayout_hnPickerCardLayout = 1;

        /**
         * 弹窗标题
         */
        public static int HnPickerDialogLayout_hnPickerTitle = 2;

        /**
         * 该参数是控制是否开启背景模糊的开关属性
         */
        public static int HwClickEffect_hwBlurEffectEnable = 0;

        /**
         * 表示控制点击区域渐变的透明度属性
         */
        public static int HwClickEffect_hwClickEffectAlpha = 1;

        /**
         * 用于控制点击区域渐变的颜色, 这个属性与按压缩放和点击区域透明度等属性需要配合使用
         */
        public static int HwClickEffect_hwClickEffectColor = 2;

        /**
         * 控制点击区域渐变的圆角属性
         */
        public static int HwClickEffect_hwClickEffectCornerRadius = 3;

        /**
         * 用于控制是否强制缩放的开关
         */
        public static int HwClickEffect_hwClickEffectForceDoScaleAnim = 4;

        /**
         * 最大缩放值
         */
        public static int HwClickEffect_hwClickEffectMaxRecScale = 5;

        /**
         * 最小缩放值
         */
        public static int HwClickEffect_hwClickEffectMinRecScale = 6;

        /**
         * 移动动画在X轴方向上的开始位置
         */
        public static int HwTranslateAnimation_hwFromXDelta = 0;

        /**
         * 移动动画在Y轴方向上的开始位置
         */
        public static int HwTranslateAnimation_hwFromYDelta = 1;

        /**
         * 移动动画在X轴方向上的结束位置
         */
        public static int HwTranslateAnimation_hwToXDelta = 2;

        /**
         * 移动动画在Y轴方向上的结束位置
         */
        public static int HwTranslateAnimation_hwToYDelta = 3;

        /**
         * Attributes that can be used with a HnPickerDialogLayout.
         */
        public static int[] HnPickerDialogLayout = {
                R.attr.hnPickerButton, R.attr.hnPickerCardLayout, R.attr.hnPickerTitle
        };

        /**
         * Attributes that can be used to show default pressed effect.
         */
        public static int[] HwClickEffect = {
                R.attr.hwBlurEffectEnable, R.attr.hwClickEffectAlpha, R.attr.hwClickEffectColor,
                R.attr.hwClickEffectCornerRadius, R.attr.hwClickEffectForceDoScaleAnim,
                R.attr.hwClickEffectMaxRecScale, R.attr.hwClickEffectMinRecScale,
        };

        /**
         * Attributes that can be used with a TranslateAnimation.
         */
        public static int[] HwTranslateAnimation = {
                R.attr.hwFromXDelta, R.attr.hwFromYDelta, R.attr.hwToXDelta, R.attr.hwToYDelta
        };

        private styleable() {
        }
    }

    /**
     * style类
     */
    public static final class style {
        /**
         * Magic控件基础样式
         */
        public static int Widget_Magic = 2131952333;

        /**
         * 默认点击样式
         */
        public static int Widget_Magic_HwClickEffectStyle = 2131952444;

        /**
         * 深色点击样式
         */
        public static int Widget_Magic_HwClickEffectStyle_Dark = 2131952445;

        /**
         * 浅色点击样式
         */
        public static int Widget_Magic_HwClickEffectStyle_Light = 2131952446;

        private style() {
        }
    }
}
