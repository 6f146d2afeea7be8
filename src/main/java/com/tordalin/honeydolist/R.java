package com.tordalin.honeydolist;

public final class R {
    public static final class anim {
        public static final int grow_from_bottom = 0x7f040000;
        public static final int grow_from_bottomleft_to_topright = 0x7f040001;
        public static final int grow_from_bottomright_to_topleft = 0x7f040002;
        public static final int grow_from_top = 0x7f040003;
        public static final int grow_from_topleft_to_bottomright = 0x7f040004;
        public static final int grow_from_topright_to_bottomleft = 0x7f040005;
        public static final int rail = 0x7f040006;
        public static final int shrink_from_bottom = 0x7f040007;
        public static final int shrink_from_bottomleft_to_topright = 0x7f040008;
        public static final int shrink_from_bottomright_to_topleft = 0x7f040009;
        public static final int shrink_from_top = 0x7f04000a;
        public static final int shrink_from_topleft_to_bottomright = 0x7f04000b;
        public static final int shrink_from_topright_to_bottomleft = 0x7f04000c;
    }

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010003;
        public static final int colorScheme = 0x7f010004;
        public static final int scopeUris = 0x7f010005;
        public static final int imageAspectRatioAdjust = 0x7f010006;
        public static final int imageAspectRatio = 0x7f010007;
        public static final int circleCrop = 0x7f010008;
        public static final int mapType = 0x7f010009;
        public static final int cameraBearing = 0x7f01000a;
        public static final int cameraTargetLat = 0x7f01000b;
        public static final int cameraTargetLng = 0x7f01000c;
        public static final int cameraTilt = 0x7f01000d;
        public static final int cameraZoom = 0x7f01000e;
        public static final int liteMode = 0x7f01000f;
        public static final int uiCompass = 0x7f010010;
        public static final int uiRotateGestures = 0x7f010011;
        public static final int uiScrollGestures = 0x7f010012;
        public static final int uiTiltGestures = 0x7f010013;
        public static final int uiZoomControls = 0x7f010014;
        public static final int uiZoomGestures = 0x7f010015;
        public static final int useViewLifecycle = 0x7f010016;
        public static final int zOrderOnTop = 0x7f010017;
        public static final int uiMapToolbar = 0x7f010018;
        public static final int ambientEnabled = 0x7f010019;
        public static final int appTheme = 0x7f01001a;
        public static final int environment = 0x7f01001b;
        public static final int fragmentStyle = 0x7f01001c;
        public static final int fragmentMode = 0x7f01001d;
        public static final int buyButtonHeight = 0x7f01001e;
        public static final int buyButtonWidth = 0x7f01001f;
        public static final int buyButtonText = 0x7f010020;
        public static final int buyButtonAppearance = 0x7f010021;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010022;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010023;
        public static final int maskedWalletDetailsBackground = 0x7f010024;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010025;
        public static final int maskedWalletDetailsButtonBackground = 0x7f010026;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f010027;
        public static final int maskedWalletDetailsLogoImageType = 0x7f010028;
        public static final int windowTransitionStyle = 0x7f010029;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 0x7f0d0000;
        public static final int ga_reportUncaughtExceptions = 0x7f0d0001;
        public static final int ga_debug = 0x7f0d0002;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 0x7f090008;
        public static final int common_google_signin_btn_text_dark_default = 0x7f090009;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f09000a;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f09000b;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f09000c;
        public static final int common_google_signin_btn_text_light_default = 0x7f09000d;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f09000e;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f09000f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f090010;
        public static final int common_plus_signin_btn_text_dark = 0x7f090035;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f090000;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f090002;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f090003;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f090001;
        public static final int common_plus_signin_btn_text_light = 0x7f090036;
        public static final int common_plus_signin_btn_text_light_default = 0x7f090004;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f090006;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f090007;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f090005;
        public static final int common_google_signin_btn_text_dark = 0x7f090033;
        public static final int common_google_signin_btn_text_light = 0x7f090034;
        public static final int wallet_bright_foreground_holo_dark = 0x7f090017;
        public static final int wallet_dim_foreground_holo_dark = 0x7f090018;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f090019;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f09001a;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f09001b;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f09001c;
        public static final int wallet_bright_foreground_holo_light = 0x7f09001d;
        public static final int wallet_hint_foreground_holo_light = 0x7f09001e;
        public static final int wallet_hint_foreground_holo_dark = 0x7f09001f;
        public static final int wallet_highlighted_text_holo_light = 0x7f090020;
        public static final int wallet_highlighted_text_holo_dark = 0x7f090021;
        public static final int wallet_holo_blue_light = 0x7f090022;
        public static final int wallet_link_text_light = 0x7f090023;
        public static final int wallet_primary_text_holo_light = 0x7f090037;
        public static final int wallet_secondary_text_holo_dark = 0x7f090038;
        public static final int black = 0x7f090024;
        public static final int blue = 0x7f090025;
        public static final int darkGray = 0x7f090026;
        public static final int gray = 0x7f090027;
        public static final int green = 0x7f090028;
        public static final int red = 0x7f090029;
        public static final int yellow = 0x7f09002a;
        public static final int white = 0x7f09002b;
        public static final int descriptions = 0x7f09002c;
        public static final int divider = 0x7f09002d;
        public static final int headers = 0x7f09002e;
        public static final int labels = 0x7f09002f;
        public static final int listText = 0x7f090030;
        public static final int titlebarText = 0x7f090031;
        public static final int titlebarBackground = 0x7f090032;
        public static final int place_autocomplete_search_text = 0x7f090011;
        public static final int place_autocomplete_search_hint = 0x7f090012;
        public static final int place_autocomplete_prediction_primary_text = 0x7f090013;
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f090014;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f090015;
        public static final int place_autocomplete_separator = 0x7f090016;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0b000a;
        public static final int activity_vertical_margin = 0x7f0b000b;
        public static final int place_autocomplete_button_padding = 0x7f0b0000;
        public static final int place_autocomplete_progress_size = 0x7f0b0001;
        public static final int place_autocomplete_progress_horizontal_margin = 0x7f0b0002;
        public static final int place_autocomplete_prediction_height = 0x7f0b0003;
        public static final int place_autocomplete_prediction_horizontal_margin = 0x7f0b0004;
        public static final int place_autocomplete_prediction_primary_text = 0x7f0b0005;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0b0006;
        public static final int place_autocomplete_powered_by_google_height = 0x7f0b0008;
        public static final int place_autocomplete_powered_by_google_start = 0x7f0b0009;
        public static final int place_autocomplete_separator_start = 0x7f0b0007;
    }

    public static final class drawable {
        public static final int action_about_drk = 0x7f020000;
        public static final int action_about_lt = 0x7f020001;
        public static final int action_settings = 0x7f020002;
        public static final int app_text = 0x7f020003;
        public static final int arrow = 0x7f020004;
        public static final int background = 0x7f020005;
        public static final int background_image = 0x7f020006;
        public static final int cancel = 0x7f020007;
        public static final int cast_ic_notification_0 = 0x7f020008;
        public static final int cast_ic_notification_1 = 0x7f020009;
        public static final int cast_ic_notification_2 = 0x7f02000a;
        public static final int cast_ic_notification_connecting = 0x7f02000b;
        public static final int cast_ic_notification_on = 0x7f02000c;
        public static final int common_full_open_on_phone = 0x7f02000d;
        public static final int common_google_signin_btn_icon_dark = 0x7f02000e;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020012;
        public static final int common_google_signin_btn_icon_light = 0x7f020013;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020014;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020015;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020016;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020017;
        public static final int common_google_signin_btn_text_dark = 0x7f020018;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020019;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02001a;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02001b;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02001c;
        public static final int common_google_signin_btn_text_light = 0x7f02001d;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02001e;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001f;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020020;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020021;
        public static final int common_ic_googleplayservices = 0x7f020022;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020023;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020024;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020025;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020026;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020027;
        public static final int common_plus_signin_btn_icon_light = 0x7f020028;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020029;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02002a;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02002b;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02002c;
        public static final int common_plus_signin_btn_text_dark = 0x7f02002d;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02002e;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f02002f;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020030;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020031;
        public static final int common_plus_signin_btn_text_light = 0x7f020032;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020033;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020034;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020035;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020036;
        public static final int content_copy = 0x7f020037;
        public static final int content_discard = 0x7f020038;
        public static final int content_discard_lt = 0x7f020039;
        public static final int content_edit_lt = 0x7f02003a;
        public static final int content_email = 0x7f02003b;
        public static final int content_new = 0x7f02003c;
        public static final int custom_button = 0x7f02003d;
        public static final int custom_button_not_selected = 0x7f02003e;
        public static final int custom_button_selected = 0x7f02003f;
        public static final int filler = 0x7f020040;
        public static final int ic_launcher = 0x7f020041;
        public static final int ic_plusone_medium_off_client = 0x7f020042;
        public static final int ic_plusone_small_off_client = 0x7f020043;
        public static final int ic_plusone_standard_off_client = 0x7f020044;
        public static final int ic_plusone_tall_off_client = 0x7f020045;
        public static final int image_bg = 0x7f020046;
        public static final int l_arrow = 0x7f020047;
        public static final int l_arrow_blank = 0x7f020048;
        public static final int layout_background = 0x7f020049;
        public static final int listview_rounded_border_bg = 0x7f02004a;
        public static final int listview_row_gradient_bg = 0x7f02004b;
        public static final int listview_row_gradient_bg_hover = 0x7f02004c;
        public static final int listview_row_selector_gradient_bg = 0x7f02004d;
        public static final int listview_row_selector_white_bg = 0x7f02004e;
        public static final int listview_row_white_bg = 0x7f02004f;
        public static final int listview_row_white_bg_hover = 0x7f020050;
        public static final int navigation_accept = 0x7f020051;
        public static final int places_ic_clear = 0x7f020052;
        public static final int places_ic_search = 0x7f020053;
        public static final int popup_layout_background = 0x7f020054;
        public static final int powered_by_google_dark = 0x7f020055;
        public static final int powered_by_google_light = 0x7f020056;
        public static final int quickaction_arrow_down = 0x7f020057;
        public static final int quickaction_arrow_up = 0x7f020058;
        public static final int quickaction_bottom_frame = 0x7f020059;
        public static final int quickaction_slider_background = 0x7f02005a;
        public static final int quickaction_slider_btn = 0x7f02005b;
        public static final int quickaction_slider_btn_normal = 0x7f02005c;
        public static final int quickaction_slider_btn_on = 0x7f02005d;
        public static final int quickaction_slider_btn_pressed = 0x7f02005e;
        public static final int quickaction_slider_btn_selected = 0x7f02005f;
        public static final int quickaction_slider_grip_left = 0x7f020060;
        public static final int quickaction_slider_grip_right = 0x7f020061;
        public static final int quickaction_top_frame = 0x7f020062;
    }

    public static final class id {
        public static final int action_settings = 0x7f0a0062;
        public static final int standard = 0x7f0a0002;
        public static final int wide = 0x7f0a0003;
        public static final int icon_only = 0x7f0a0001;
        public static final int dark = 0x7f0a0005;
        public static final int light = 0x7f0a0006;
        public static final int adjust_height = 0x7f0a0007;
        public static final int adjust_width = 0x7f0a0008;
        public static final int auto = 0x7f0a0004;
        public static final int none = 0x7f0a0009;
        public static final int hybrid = 0x7f0a000a;
        public static final int normal = 0x7f0a000b;
        public static final int satellite = 0x7f0a000c;
        public static final int terrain = 0x7f0a000d;
        public static final int holo_dark = 0x7f0a000e;
        public static final int holo_light = 0x7f0a000f;
        public static final int production = 0x7f0a0010;
        public static final int sandbox = 0x7f0a0011;
        public static final int strict_sandbox = 0x7f0a0012;
        public static final int test = 0x7f0a0013;
        public static final int buyButton = 0x7f0a0014;
        public static final int selectionDetails = 0x7f0a0015;
        public static final int match_parent = 0x7f0a0016;
        public static final int wrap_content = 0x7f0a0017;
        public static final int book_now = 0x7f0a0018;
        public static final int buy_now = 0x7f0a0019;
        public static final int buy_with = 0x7f0a001a;
        public static final int buy_with_google = 0x7f0a001b;
        public static final int donate_with = 0x7f0a001c;
        public static final int donate_with_google = 0x7f0a001d;
        public static final int logo_only = 0x7f0a001e;
        public static final int classic = 0x7f0a0022;
        public static final int google_wallet_classic = 0x7f0a0023;
        public static final int google_wallet_grayscale = 0x7f0a0024;
        public static final int google_wallet_monochrome = 0x7f0a0025;
        public static final int grayscale = 0x7f0a0026;
        public static final int monochrome = 0x7f0a0027;
        public static final int slide = 0x7f0a0029;
        public static final int android_pay = 0x7f0a0028;
        public static final int android_pay_dark = 0x7f0a001f;
        public static final int android_pay_light = 0x7f0a0020;
        public static final int android_pay_light_with_border = 0x7f0a0021;
        public static final int cast_notification_id = 0x7f0a0000;
        public static final int tv_title = 0x7f0a002b;
        public static final int mainLayout = 0x7f0a002c;
        public static final int name = 0x7f0a002e;
        public static final int iv_icon = 0x7f0a002a;
        public static final int itemList = 0x7f0a002f;
        public static final int clearBtn = 0x7f0a0030;
        public static final int nameLbl = 0x7f0a0031;
        public static final int addBtn = 0x7f0a0033;
        public static final int addItemBtn = 0x7f0a0032;
        public static final int cancelBtn = 0x7f0a0034;
        public static final int btns = 0x7f0a0036;
        public static final int copyBtn = 0x7f0a0035;
        public static final int del = 0x7f0a0037;
        public static final int deleteBtn = 0x7f0a0038;
        public static final int updateBtn = 0x7f0a0039;
        public static final int list = 0x7f0a003a;
        public static final int bgImg = 0x7f0a003f;
        public static final int appImage = 0x7f0a003b;
        public static final int tordaLin = 0x7f0a003d;
        public static final int cartsBtn = 0x7f0a003c;
        public static final int preferencesLayout = 0x7f0a003e;
        public static final int addItemPopup = 0x7f0a0040;
        public static final int label = 0x7f0a004a;
        public static final int thumbnailLayout = 0x7f0a0048;
        public static final int thumbnail = 0x7f0a0049;
        public static final int image = 0x7f0a004b;
        public static final int itemGroup = 0x7f0a0041;
        public static final int itemLbl = 0x7f0a0042;
        public static final int popupItem = 0x7f0a0043;
        public static final int popupCancelBtn = 0x7f0a0046;
        public static final int popupAddBtn = 0x7f0a0045;
        public static final int editIcon = 0x7f0a0060;
        public static final int btnGroup = 0x7f0a0044;
        public static final int hdrMainTitle = 0x7f0a005d;
        public static final int arrow_up = 0x7f0a0055;
        public static final int header2 = 0x7f0a0054;
        public static final int windowTitleLayout = 0x7f0a005a;
        public static final int scroll = 0x7f0a0056;
        public static final int tracks = 0x7f0a0057;
        public static final int footer = 0x7f0a0058;
        public static final int arrow_down = 0x7f0a0059;
        public static final int info = 0x7f0a0061;
        public static final int commonIcon = 0x7f0a005f;
        public static final int emailIcon = 0x7f0a005e;
        public static final int listRowLayout = 0x7f0a0047;
        public static final int headerNav = 0x7f0a005b;
        public static final int adView = 0x7f0a002d;
        public static final int place_autocomplete_search_button = 0x7f0a004c;
        public static final int place_autocomplete_search_input = 0x7f0a004d;
        public static final int place_autocomplete_clear_button = 0x7f0a004e;
        public static final int place_autocomplete_powered_by_google = 0x7f0a0050;
        public static final int place_autocomplete_separator = 0x7f0a004f;
        public static final int place_autocomplete_progress = 0x7f0a0051;
        public static final int place_autocomplete_prediction_primary_text = 0x7f0a0052;
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0a0053;
        public static final int header = 0x7f0a005c;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0c0000;
    }

    public static final class layout {
        public static final int action_item = 0x7f030000;
        public static final int activity_honey_do_list = 0x7f030001;
        public static final int activity_honey_do_list_add = 0x7f030002;
        public static final int activity_honey_do_list_copy = 0x7f030003;
        public static final int activity_honey_do_list_delete = 0x7f030004;
        public static final int activity_honey_do_list_edit = 0x7f030005;
        public static final int activity_honey_do_lists = 0x7f030006;
        public static final int activity_main = 0x7f030007;
        public static final int activity_parent = 0x7f030008;
        public static final int activity_preferences = 0x7f030009;
        public static final int add_item_popup = 0x7f03000a;
        public static final int listview_row_gradient_bg = 0x7f03000b;
        public static final int listview_row_white_bg = 0x7f03000c;
        public static final int place_autocomplete_fragment = 0x7f03000d;
        public static final int place_autocomplete_item_powered_by_google = 0x7f03000e;
        public static final int place_autocomplete_item_prediction = 0x7f03000f;
        public static final int place_autocomplete_progress = 0x7f030010;
        public static final int quickaction = 0x7f030011;
        public static final int window_title = 0x7f030012;
    }

    public static final class menu {
        public static final int honey_do_list = 0x7f0e0000;
        public static final int honey_do_list_add = 0x7f0e0001;
        public static final int honey_do_list_copy = 0x7f0e0002;
        public static final int honey_do_list_delete = 0x7f0e0003;
        public static final int honey_do_list_edit = 0x7f0e0004;
        public static final int honey_do_lists = 0x7f0e0005;
        public static final int main = 0x7f0e0006;
        public static final int parent = 0x7f0e0007;
        public static final int preferences = 0x7f0e0008;
    }

    public static final class raw {
        public static final int gtm_analytics = 0x7f060000;
    }

    public static final class string {
        public static final int store_picture_title = 0x7f080000;
        public static final int store_picture_message = 0x7f080001;
        public static final int create_calendar_title = 0x7f080004;
        public static final int create_calendar_message = 0x7f080005;
        public static final int decline = 0x7f080003;
        public static final int accept = 0x7f080002;
        public static final int auth_google_play_services_client_google_display_name = 0x7f080006;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f080007;
        public static final int common_google_play_services_notification_ticker = 0x7f080008;
        public static final int common_google_play_services_install_title = 0x7f080009;
        public static final int common_google_play_services_install_text_phone = 0x7f08000a;
        public static final int common_google_play_services_install_text_tablet = 0x7f08000b;
        public static final int common_google_play_services_install_button = 0x7f08000c;
        public static final int common_google_play_services_enable_title = 0x7f08000d;
        public static final int common_google_play_services_enable_text = 0x7f08000e;
        public static final int common_google_play_services_enable_button = 0x7f08000f;
        public static final int common_google_play_services_update_title = 0x7f080010;
        public static final int common_google_play_services_update_text = 0x7f080011;
        public static final int common_google_play_services_wear_update_text = 0x7f080012;
        public static final int common_google_play_services_updating_title = 0x7f080013;
        public static final int common_google_play_services_updating_text = 0x7f080014;
        public static final int common_google_play_services_network_error_title = 0x7f080015;
        public static final int common_google_play_services_network_error_text = 0x7f080016;
        public static final int common_google_play_services_invalid_account_title = 0x7f080017;
        public static final int common_google_play_services_invalid_account_text = 0x7f080018;
        public static final int common_google_play_services_unsupported_title = 0x7f080019;
        public static final int common_google_play_services_unsupported_text = 0x7f08001a;
        public static final int common_google_play_services_update_button = 0x7f08001b;
        public static final int common_google_play_services_api_unavailable_text = 0x7f08001d;
        public static final int common_google_play_services_restricted_profile_title = 0x7f080020;
        public static final int common_google_play_services_restricted_profile_text = 0x7f080021;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f08001e;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f08001f;
        public static final int common_open_on_phone = 0x7f08001c;
        public static final int common_signin_button_text = 0x7f080022;
        public static final int common_signin_button_text_long = 0x7f080023;
        public static final int cast_notification_connecting_message = 0x7f080024;
        public static final int cast_notification_connected_message = 0x7f080025;
        public static final int cast_notification_disconnect = 0x7f080026;
        public static final int common_google_play_services_unknown_issue = 0x7f080027;
        public static final int place_autocomplete_search_hint = 0x7f080028;
        public static final int place_autocomplete_clear_button = 0x7f080029;
        public static final int wallet_buy_button_place_holder = 0x7f08002a;
        public static final int ga_trackingId = 0x7f08002b;
        public static final int adTestDevices = 0x7f08002c;
        public static final int publisherId = 0x7f08002d;
        public static final int mediationId = 0x7f08002e;
        public static final int descApp = 0x7f08002f;
        public static final int descContext = 0x7f080030;
        public static final int descHeader = 0x7f080031;
        public static final int descInfo = 0x7f080032;
        public static final int descLArrow = 0x7f080033;
        public static final int descRArrow = 0x7f080034;
        public static final int descRow = 0x7f080035;
        public static final int hintName = 0x7f080036;
        public static final int hintQuantity = 0x7f080037;
        public static final int lblList = 0x7f080039;
        public static final int lblListTask = 0x7f08003a;
        public static final int lblName = 0x7f08003b;
        public static final int lblNewName = 0x7f080038;
        public static final int lblQuantity = 0x7f08003c;
        public static final int txtAdd = 0x7f08003d;
        public static final int txtAddList = 0x7f08003f;
        public static final int txtAddTask = 0x7f08003e;
        public static final int txtTordaLin = 0x7f080040;
        public static final int txtCancel = 0x7f080041;
        public static final int txtClear = 0x7f080042;
        public static final int txtClose = 0x7f080043;
        public static final int txtCopy = 0x7f080044;
        public static final int txtDelete = 0x7f080045;
        public static final int txtEnterListName = 0x7f080047;
        public static final int txtEnterTaskName = 0x7f080046;
        public static final int txtEnterValidQuantity = 0x7f080048;
        public static final int txtError = 0x7f080049;
        public static final int txtErrorEmptyList = 0x7f08004a;
        public static final int txtErrorRetrievingRecords = 0x7f08004b;
        public static final int txtHoneyDoLists = 0x7f08004c;
        public static final int txtOk = 0x7f08004d;
        public static final int txtSave = 0x7f08004e;
        public static final int txtUpdate = 0x7f08004f;
        public static final int txtWarning = 0x7f080050;
        public static final int app_name = 0x7f080051;
        public static final int action_settings = 0x7f080052;
        public static final int title_activity_parent = 0x7f080053;
        public static final int title_activity_preferences = 0x7f080054;
        public static final int title_activity_honey_do_list = 0x7f080055;
        public static final int title_activity_honey_do_list_add = 0x7f080056;
        public static final int title_activity_honey_do_list_copy = 0x7f080057;
        public static final int title_activity_honey_do_list_delete = 0x7f080058;
        public static final int title_activity_honey_do_list_edit = 0x7f080059;
        public static final int title_activity_honey_do_lists = 0x7f08005a;
        public static final int titleMain = 0x7f08005b;
    }

    public static final class style {
        public static final int CustomTheme = 0x7f070008;
        public static final int CustomWindowTitleBackground = 0x7f070007;
        public static final int AppBaseTheme = 0x7f070009;
        public static final int AppTheme = 0x7f07000a;
        public static final int Animations = 0x7f07000b;
        public static final int Animations_PopDownMenu = 0x7f07000c;
        public static final int Animations_PopDownMenu_Left = 0x7f07000d;
        public static final int Animations_PopDownMenu_Right = 0x7f07000e;
        public static final int Animations_PopDownMenu_Center = 0x7f07000f;
        public static final int Animations_PopUpMenu = 0x7f070010;
        public static final int Animations_PopUpMenu_Left = 0x7f070011;
        public static final int Animations_PopUpMenu_Right = 0x7f070012;
        public static final int Animations_PopUpMenu_Center = 0x7f070013;
        public static final int Theme_IAPTheme = 0x7f070000;
        public static final int Theme_AppInvite_Preview = 0x7f070002;
        public static final int Theme_AppInvite_Preview_Base = 0x7f070001;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f070003;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f070004;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f070005;
        public static final int WalletFragmentDefaultStyle = 0x7f070006;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] SignInButton = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] MapAttrs = {
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 
            0x7f010019
        };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int[] CustomWalletTheme = {
            0x7f010029
        };
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] WalletFragmentOptions = {
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int[] WalletFragmentStyle = {
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 
            0x7f010026, 0x7f010027, 0x7f010028
        };
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
    }

    public static final class xml {
        public static final int app_tracker = 0x7f050000;
        public static final int ecommerce_tracker = 0x7f050001;
        public static final int global_tracker = 0x7f050002;
    }
}
