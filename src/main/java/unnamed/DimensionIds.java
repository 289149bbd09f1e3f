/*
 * Holds int identifiers for dimension values, grouped by name for compat buttons and controls,
 * notification icons, margins and padding, fast scrolling, and item touch dragging and swiping.
 * Code elsewhere reads these constants only by name. Each name maps to a distinct value, so an
 * identifier picks exactly one entry. All fields are public static final, and the class adds no
 * behavior.
 */
package unnamed;

public final class DimensionIds {
    public static final int compat_button_inset_horizontal_material = 2131034192;
    public static final int compat_button_inset_vertical_material = 2131034193;
    public static final int compat_button_padding_horizontal_material = 2131034194;
    public static final int compat_button_padding_vertical_material = 2131034195;
    public static final int compat_control_corner_material = 2131034196;
    public static final int compat_notification_large_icon_max_height = 2131034197;
    public static final int compat_notification_large_icon_max_width = 2131034198;
    /**
     * These three are blank finals set in the static block below, so they are not compile-time
     * constants and their reads are not inlined into callers.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034211;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131034212;
    public static final int item_touch_helper_swipe_escape_velocity = 2131034213;
    /**
     * No two constants here share a value, so any code that looks an entry up by identifier gets
     * exactly one match.
     */
    public static final int notification_action_icon_size = 2131034217;
    public static final int notification_action_text_size = 2131034218;
    public static final int notification_big_circle_margin = 2131034219;
    public static final int notification_content_margin_start = 2131034220;
    public static final int notification_large_icon_height = 2131034221;
    public static final int notification_large_icon_width = 2131034222;
    public static final int notification_main_column_padding_top = 2131034223;
    public static final int notification_media_narrow_margin = 2131034224;
    public static final int notification_right_icon_size = 2131034225;
    public static final int notification_right_side_padding_top = 2131034226;
    public static final int notification_small_icon_background_padding = 2131034227;
    public static final int notification_small_icon_size_as_large = 2131034228;
    public static final int notification_subtext_size = 2131034229;
    public static final int notification_top_pad = 2131034230;
    public static final int notification_top_pad_large_text = 2131034231;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        fastscroll_default_thickness = 2131034201;
        fastscroll_margin = 2131034202;
        fastscroll_minimum_range = 2131034203;
    }
}
