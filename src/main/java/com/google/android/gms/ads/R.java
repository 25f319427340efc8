package com.google.android.gms.ads;

public final class R {
    public final static class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {0x7F01001F, 0x7F010020, 0x7F010021};
        public static final int[] LoadingImageView = {0x7F010039, 0x7F01003A, 0x7F01003B};
        public static final int[] SignInButton = {0x7F01005C, 0x7F01005D, 0x7F01005E};
    }

    /**
     * Drawable resources.
     */
    public final static class drawable {
        public static final int common_full_open_on_phone = 0x7F020050;
        public static final int common_google_signin_btn_icon_dark = 0x7F020051;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7F020052;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7F020053;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7F020054;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7F020055;
        public static final int common_google_signin_btn_icon_light = 0x7F020056;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7F020057;
        public static final int common_google_signin_btn_icon_light_focused = 0x7F020058;
        public static final int common_google_signin_btn_icon_light_normal = 0x7F020059;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7F02005A;
        public static final int common_google_signin_btn_text_dark = 0x7F02005B;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7F02005C;
        public static final int common_google_signin_btn_text_dark_focused = 0x7F02005D;
        public static final int common_google_signin_btn_text_dark_normal = 0x7F02005E;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7F02005F;
        public static final int common_google_signin_btn_text_light = 0x7F020060;
        public static final int common_google_signin_btn_text_light_disabled = 0x7F020061;
        public static final int common_google_signin_btn_text_light_focused = 0x7F020062;
        public static final int common_google_signin_btn_text_light_normal = 0x7F020063;
        public static final int common_google_signin_btn_text_light_pressed = 0x7F020064;
        public static final int common_ic_googleplayservices = 0x7F020065;
        public static final int common_plus_signin_btn_icon_dark = 0x7F020066;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7F020067;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7F020068;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7F020069;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7F02006A;
        public static final int common_plus_signin_btn_icon_light = 0x7F02006B;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7F02006C;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7F02006D;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7F02006E;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7F02006F;
        public static final int common_plus_signin_btn_text_dark = 0x7F020070;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7F020071;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7F020072;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7F020073;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7F020074;
        public static final int common_plus_signin_btn_text_light = 0x7F020075;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7F020076;
        public static final int common_plus_signin_btn_text_light_focused = 0x7F020077;
        public static final int common_plus_signin_btn_text_light_normal = 0x7F020078;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7F020079;
    }

    /**
     * Integer resources.
     */
    public final static class integer {
        public static final int google_play_services_version = 0x7F0A0004;
    }

    public final static class attr {
        public static final int adSize = 0x7F01001F;
        public static final int adSizes = 0x7F010020;
        public static final int adUnitId = 0x7F010021;
        public static final int buttonSize = 0x7F01005C;
        public static final int circleCrop = 0x7F01003B;
        public static final int colorScheme = 0x7F01005D;
        public static final int imageAspectRatio = 0x7F01003A;
        public static final int imageAspectRatioAdjust = 0x7F010039;
        public static final int scopeUris = 0x7F01005E;
    }

    public final static class style {
        public static final int Theme_IAPTheme = 0x7F0900EC;
    }

    /**
     * String resources.
     */
    public final static class string {
        public static final int accept = 0x7F060031;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7F060032;
        public static final int auth_google_play_services_client_google_display_name = 0x7F060033;
        public static final int common_google_play_services_api_unavailable_text = 0x7F060013;
        public static final int common_google_play_services_enable_button = 0x7F060014;
        public static final int common_google_play_services_enable_text = 0x7F060015;
        public static final int common_google_play_services_enable_title = 0x7F060016;
        public static final int common_google_play_services_install_button = 0x7F060017;
        public static final int common_google_play_services_install_text_phone = 0x7F060018;
        public static final int common_google_play_services_install_text_tablet = 0x7F060019;
        public static final int common_google_play_services_install_title = 0x7F06001A;
        public static final int common_google_play_services_invalid_account_text = 0x7F06001B;
        public static final int common_google_play_services_invalid_account_title = 0x7F06001C;
        public static final int common_google_play_services_network_error_text = 0x7F06001D;
        public static final int common_google_play_services_network_error_title = 0x7F06001E;
        public static final int common_google_play_services_notification_ticker = 0x7F06001F;
        public static final int common_google_play_services_restricted_profile_text = 0x7F060020;
        public static final int common_google_play_services_restricted_profile_title = 0x7F060021;
        public static final int common_google_play_services_sign_in_failed_text = 0x7F060022;
        public static final int common_google_play_services_sign_in_failed_title = 0x7F060023;
        public static final int common_google_play_services_unknown_issue = 0x7F060024;
        public static final int common_google_play_services_unsupported_text = 0x7F060025;
        public static final int common_google_play_services_unsupported_title = 0x7F060026;
        public static final int common_google_play_services_update_button = 0x7F060027;
        public static final int common_google_play_services_update_text = 0x7F060028;
        public static final int common_google_play_services_update_title = 0x7F060029;
        public static final int common_google_play_services_updating_text = 0x7F06002A;
        public static final int common_google_play_services_updating_title = 0x7F06002B;
        public static final int common_google_play_services_wear_update_text = 0x7F06002C;
        public static final int common_open_on_phone = 0x7F06002D;
        public static final int common_signin_button_text = 0x7F06002E;
        public static final int common_signin_button_text_long = 0x7F06002F;
        public static final int create_calendar_message = 0x7F060034;
        public static final int create_calendar_title = 0x7F060035;
        public static final int decline = 0x7F060036;
        public static final int store_picture_message = 0x7F060037;
        public static final int store_picture_title = 0x7F060038;
    }

    /**
     * IDs for views.
     */
    public final static class id {
        public static final int adjust_height = 0x7F0C001E;
        public static final int adjust_width = 0x7F0C001F;
        public static final int auto = 0x7F0C0028;
        public static final int dark = 0x7F0C0029;
        public static final int icon_only = 0x7F0C0025;
        public static final int light = 0x7F0C002A;
        public static final int none = 0x7F0C000F;
        public static final int normal = 0x7F0C000B;
        public static final int standard = 0x7F0C0026;
        public static final int wide = 0x7F0C0027;
        public static final int wrap_content = 0x7F0C002B;
    }

    /**
     * Color resources.
     */
    public final static class color {
        public static final int common_action_bar_splitter = 0x7F0B0021;
        public static final int common_google_signin_btn_text_dark_default = 0x7F0B0022;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7F0B0023;
        public static final int common_google_signin_btn_text_dark_focused = 0x7F0B0024;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7F0B0025;
        public static final int common_google_signin_btn_text_light_default = 0x7F0B0026;
        public static final int common_google_signin_btn_text_light_disabled = 0x7F0B0027;
        public static final int common_google_signin_btn_text_light_focused = 0x7F0B0028;
        public static final int common_google_signin_btn_text_light_pressed = 0x7F0B0029;
        public static final int common_plus_signin_btn_text_dark_default = 0x7F0B002A;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7F0B002B;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7F0B002C;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7F0B002D;
        public static final int common_plus_signin_btn_text_light_default = 0x7F0B002E;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7F0B002F;
        public static final int common_plus_signin_btn_text_light_focused = 0x7F0B0030;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7F0B0031;
        public static final int common_google_signin_btn_text_dark = 0x7F0B0064;
        public static final int common_google_signin_btn_text_light = 0x7F0B0065;
        public static final int common_plus_signin_btn_text_dark = 0x7F0B0066;
        public static final int common_plus_signin_btn_text_light = 0x7F0B0067;
    }
}
