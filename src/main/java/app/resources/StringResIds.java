/*
 * Holds integer identifiers for string resources as public constants, so code can pass a name to
 * resource lookups instead of a raw number. Most constants get their value where they are
 * declared. The four belvedere_ constants are blank finals that the static initializer assigns
 * once, when the class is first initialized. In both forms the values cannot change afterwards.
 */
package app.resources;

public final class StringResIds {
    public static final int abc_action_bar_home_description = 2131755030;
    public static final int abc_action_bar_up_description = 2131755031;
    public static final int abc_action_menu_overflow_description = 2131755032;
    public static final int abc_action_mode_done = 2131755033;
    public static final int abc_activity_chooser_view_see_all = 2131755034;
    public static final int abc_activitychooserview_choose_application = 2131755035;
    public static final int abc_capital_off = 2131755036;
    public static final int abc_capital_on = 2131755037;
    public static final int abc_search_hint = 2131755060;
    public static final int abc_searchview_description_clear = 2131755061;
    public static final int abc_searchview_description_query = 2131755062;
    public static final int abc_searchview_description_search = 2131755063;
    public static final int abc_searchview_description_submit = 2131755064;
    public static final int abc_searchview_description_voice = 2131755065;
    public static final int abc_shareactionprovider_share_with = 2131755066;
    public static final int abc_shareactionprovider_share_with_application = 2131755067;
    public static final int abc_toolbar_collapse_description = 2131755068;
    /**
     * These four are assigned only in the static block below; Java requires each blank static
     * final to be set exactly once there, or the class does not compile.
     */
    public static final int belvedere_dialog_camera;
    public static final int belvedere_dialog_gallery;
    public static final int belvedere_dialog_unknown;
    public static final int belvedere_sdk_fpa_suffix;
    public static final int status_bar_notification_info_overflow = 2131756298;

    static {
        belvedere_dialog_camera = 2131755100;
        belvedere_dialog_gallery = 2131755101;
        belvedere_dialog_unknown = 2131755102;
        belvedere_sdk_fpa_suffix = 2131755105;
    }
}
