package ru.ralvitor.rtcore;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 0x7f04002a;
        public static int font = 0x7f040088;
        public static int fontProviderAuthority = 0x7f04008a;
        public static int fontProviderCerts = 0x7f04008b;
        public static int fontProviderFetchStrategy = 0x7f04008d;
        public static int fontProviderFetchTimeout = 0x7f04008e;
        public static int fontProviderPackage = 0x7f04008f;
        public static int fontProviderQuery = 0x7f040090;
        public static int fontProviderSystemFontFamily = 0x7f040091;
        public static int fontStyle = 0x7f040092;
        public static int fontVariationSettings = 0x7f040093;
        public static int fontWeight = 0x7f040094;
        public static int lStar = 0x7f0400a5;
        public static int nestedScrollViewStyle = 0x7f0400c4;
        public static int queryPatterns = 0x7f0400dd;
        public static int shortcutMatchRequired = 0x7f0400ea;
        public static int ttcIndex = 0x7f04012c;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 0x7f06001b;
        public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
        public static int notification_action_color_filter = 0x7f060047;
        public static int notification_icon_bg_color = 0x7f060048;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070053;
        public static int compat_button_inset_vertical_material = 0x7f070054;
        public static int compat_button_padding_horizontal_material = 0x7f070055;
        public static int compat_button_padding_vertical_material = 0x7f070056;
        public static int compat_control_corner_material = 0x7f070057;
        public static int compat_notification_large_icon_max_height = 0x7f070058;
        public static int compat_notification_large_icon_max_width = 0x7f070059;
        public static int notification_action_icon_size = 0x7f070064;
        public static int notification_action_text_size = 0x7f070065;
        public static int notification_big_circle_margin = 0x7f070066;
        public static int notification_content_margin_start = 0x7f070067;
        public static int notification_large_icon_height = 0x7f070068;
        public static int notification_large_icon_width = 0x7f070069;
        public static int notification_main_column_padding_top = 0x7f07006a;
        public static int notification_media_narrow_margin = 0x7f07006b;
        public static int notification_right_icon_size = 0x7f07006c;
        public static int notification_right_side_padding_top = 0x7f07006d;
        public static int notification_small_icon_background_padding = 0x7f07006e;
        public static int notification_small_icon_size_as_large = 0x7f07006f;
        public static int notification_subtext_size = 0x7f070070;
        public static int notification_top_pad = 0x7f070071;
        public static int notification_top_pad_large_text = 0x7f070072;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f080070;
        public static int notification_bg = 0x7f080071;
        public static int notification_bg_low = 0x7f080072;
        public static int notification_bg_low_normal = 0x7f080073;
        public static int notification_bg_low_pressed = 0x7f080074;
        public static int notification_bg_normal = 0x7f080075;
        public static int notification_bg_normal_pressed = 0x7f080076;
        public static int notification_icon_background = 0x7f080077;
        public static int notification_template_icon_bg = 0x7f080079;
        public static int notification_template_icon_low_bg = 0x7f08007a;
        public static int notification_tile_bg = 0x7f08007b;
        public static int notify_panel_notification_icon_bg = 0x7f08007c;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 0x7f090006;
        public static int accessibility_custom_action_0 = 0x7f090007;
        public static int accessibility_custom_action_1 = 0x7f090008;
        public static int accessibility_custom_action_10 = 0x7f090009;
        public static int accessibility_custom_action_11 = 0x7f09000a;
        public static int accessibility_custom_action_12 = 0x7f09000b;
        public static int accessibility_custom_action_13 = 0x7f09000c;
        public static int accessibility_custom_action_14 = 0x7f09000d;
        public static int accessibility_custom_action_15 = 0x7f09000e;
        public static int accessibility_custom_action_16 = 0x7f09000f;
        public static int accessibility_custom_action_17 = 0x7f090010;
        public static int accessibility_custom_action_18 = 0x7f090011;
        public static int accessibility_custom_action_19 = 0x7f090012;
        public static int accessibility_custom_action_2 = 0x7f090013;
        public static int accessibility_custom_action_20 = 0x7f090014;
        public static int accessibility_custom_action_21 = 0x7f090015;
        public static int accessibility_custom_action_22 = 0x7f090016;
        public static int accessibility_custom_action_23 = 0x7f090017;
        public static int accessibility_custom_action_24 = 0x7f090018;
        public static int accessibility_custom_action_25 = 0x7f090019;
        public static int accessibility_custom_action_26 = 0x7f09001a;
        public static int accessibility_custom_action_27 = 0x7f09001b;
        public static int accessibility_custom_action_28 = 0x7f09001c;
        public static int accessibility_custom_action_29 = 0x7f09001d;
        public static int accessibility_custom_action_3 = 0x7f09001e;
        public static int accessibility_custom_action_30 = 0x7f09001f;
        public static int accessibility_custom_action_31 = 0x7f090020;
        public static int accessibility_custom_action_4 = 0x7f090021;
        public static int accessibility_custom_action_5 = 0x7f090022;
        public static int accessibility_custom_action_6 = 0x7f090023;
        public static int accessibility_custom_action_7 = 0x7f090024;
        public static int accessibility_custom_action_8 = 0x7f090025;
        public static int accessibility_custom_action_9 = 0x7f090026;
        public static int action_container = 0x7f09002e;
        public static int action_divider = 0x7f090030;
        public static int action_image = 0x7f090031;
        public static int action_text = 0x7f090037;
        public static int actions = 0x7f090038;
        public static int async = 0x7f09003e;
        public static int blocking = 0x7f090040;
        public static int chronometer = 0x7f09004b;
        public static int dialog_button = 0x7f090055;
        public static int forever = 0x7f090060;
        public static int icon = 0x7f090068;
        public static int icon_group = 0x7f090069;
        public static int info = 0x7f09006c;
        public static int italic = 0x7f09006f;
        public static int line1 = 0x7f090070;
        public static int line3 = 0x7f090071;
        public static int normal = 0x7f09007a;
        public static int notification_background = 0x7f09007b;
        public static int notification_main_column = 0x7f09007c;
        public static int notification_main_column_container = 0x7f09007d;
        public static int right_icon = 0x7f090086;
        public static int right_side = 0x7f090087;
        public static int tag_accessibility_actions = 0x7f0900a5;
        public static int tag_accessibility_clickable_spans = 0x7f0900a6;
        public static int tag_accessibility_heading = 0x7f0900a7;
        public static int tag_accessibility_pane_title = 0x7f0900a8;
        public static int tag_on_apply_window_listener = 0x7f0900a9;
        public static int tag_on_receive_content_listener = 0x7f0900aa;
        public static int tag_on_receive_content_mime_types = 0x7f0900ab;
        public static int tag_screen_reader_focusable = 0x7f0900ac;
        public static int tag_state_description = 0x7f0900ad;
        public static int tag_transition_group = 0x7f0900ae;
        public static int tag_unhandled_key_event_manager = 0x7f0900af;
        public static int tag_unhandled_key_listeners = 0x7f0900b0;
        public static int tag_window_insets_animation_callback = 0x7f0900b1;
        public static int text = 0x7f0900b2;
        public static int text2 = 0x7f0900b3;
        public static int time = 0x7f0900b6;
        public static int title = 0x7f0900b7;
        public static int view_tree_lifecycle_owner = 0x7f0900c1;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0a0006;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 0x7f0c001e;
        public static int notification_action = 0x7f0c0022;
        public static int notification_action_tombstone = 0x7f0c0023;
        public static int notification_template_custom_big = 0x7f0c0024;
        public static int notification_template_icon_group = 0x7f0c0025;
        public static int notification_template_part_chronometer = 0x7f0c0026;
        public static int notification_template_part_time = 0x7f0c0027;

        private layout() {
        }
    }

    public static final class string {
        public static int androidx_startup = 0x7f0f0021;
        public static int status_bar_notification_info_overflow = 0x7f0f0117;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f1000f7;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1000f8;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1000f9;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1000fa;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1000fb;
        public static int Widget_Compat_NotificationActionContainer = 0x7f10016b;
        public static int Widget_Compat_NotificationActionText = 0x7f10016c;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Capability = {0x7f0400dd, 0x7f0400ea};
        public static int Capability_queryPatterns = 0x00000000;
        public static int Capability_shortcutMatchRequired = 0x00000001;
        public static int[] ColorStateListItem = {0x010101a5, 0x0101031f, 0x01010647, 0x7f04002a, 0x7f0400a5};
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int[] FontFamily = {0x7f04008a, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091};
        public static int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040088, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f04012c};
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int[] GradientColor = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] GradientColorItem = {0x010101a5, 0x01010514};
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;

        private styleable() {
        }
    }
}
