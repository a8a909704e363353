package cn.qqtheme.framework;

public final class R {

    public static final class drawable {
        public static final int color_picker_cursor_bottom = 2130838038;
        public static final int color_picker_cursor_top = 2130838039;
        public static final int file_picker_file = 2130838144;
        public static final int file_picker_folder = 2130838145;
        public static final int file_picker_home = 2130838146;
        public static final int file_picker_updir = 2130838147;
    }

    public static final class style {
        public static final int Animation_Popup = 2131427481;
    }
}
