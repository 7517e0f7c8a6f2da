package io.dcloud.feature.nativeObj.preview;

public final class R {
    private R() {}

    public static final class anim {
        public static int uni_app_image_dialog_enter = 2130772000;
        public static int uni_app_image_dialog_exit = 2130772001;
        public static int uni_app_image_fade_in = 2130772002;
        public static int uni_app_image_fade_out = 2130772003;

        private anim() {}
    }

    public static final class attr {
        public static int image_color = 2130903494;
        public static int image_gallery_select_shade = 2130903495;
        public static int image_gallery_span_count = 2130903496;
        public static int image_stroke_color = 2130903497;

        private attr() {}
    }

    public static final class color {
        public static int image_color_accent = 2131034208;
        public static int image_color_black = 2131034209;
        public static int image_color_blue = 2131034210;
        public static int image_color_cyan = 2131034211;
        public static int image_color_green = 2131034212;
        public static int image_color_primary = 2131034213;
        public static int image_color_purple = 2131034214;
        public static int image_color_red = 2131034215;
        public static int image_color_white = 2131034216;
        public static int image_color_yellow = 2131034217;
        public static int uni_app_dcloud_gallery_default_text_color = 2131034330;
        public static int uni_app_image_color_backgroud = 2131034331;
        public static int uni_app_image_color_text = 2131034332;

        private color() {}
    }

    public static final class dimen {
        public static int image_color = 2131099802;
        public static int image_color_margin = 2131099803;
        public static int image_mode_space = 2131099804;

        private dimen() {}
    }

    public static final class drawable {
        public static int uni_app_dcloud_circle_white_progress = 2131165335;
        public static int uni_app_dcloud_dialog_loading = 2131165336;
        public static int uni_app_dcloud_gallery_action_btn = 2131165337;
        public static int uni_app_dcloud_gallery_btn_selected = 2131165338;
        public static int uni_app_dcloud_gallery_btn_selected_drawable = 2131165339;
        public static int uni_app_dcloud_gallery_btn_unselected = 2131165340;
        public static int uni_app_dcloud_gallery_default_check = 2131165341;
        public static int uni_app_dcloud_gallery_default_image = 2131165342;
        public static int uni_app_dcloud_gallery_ic_back = 2131165343;
        public static int uni_app_dcloud_gallery_text_indicator = 2131165344;
        public static int uni_app_dcloud_gallery_video = 2131165345;
        public static int uni_app_dcloud_snow_white = 2131165346;
        public static int uni_app_dcloud_snow_white_progress = 2131165347;
        public static int uni_app_image_bg_bottom = 2131165348;
        public static int uni_app_image_bg_edit_check = 2131165349;
        public static int uni_app_image_bg_top = 2131165350;
        public static int uni_app_image_btn_finish = 2131165351;
        public static int uni_app_image_btn_undo = 2131165352;
        public static int uni_app_image_edit_cursor = 2131165353;
        public static int uni_app_image_edit_trans_background = 2131165354;

        private drawable() {}
    }

    public static final class id {
        public static int bar_title = 2131230807;
        public static int bg = 2131230813;
        public static int bottom = 2131230816;
        public static int btn_back = 2131230821;
        public static int btn_clip = 2131230822;
        public static int btn_text = 2131230826;
        public static int btn_undo = 2131230827;
        public static int category_btn = 2131230834;
        public static int cb_box = 2131230835;
        public static int cb_original = 2131230836;
        public static int cg_colors = 2131230842;
        public static int check_image = 2131230846;
        public static int check_layout = 2131230847;
        public static int check_origin_image = 2131230848;
        public static int check_origin_image_layout = 2131230849;
        public static int cover = 2131230879;
        public static int cr_red = 2131230880;
        public static int cr_white = 2131230881;
        public static int dcloud_image_edit_foot = 2131230887;
        public static int dcloud_image_edit_head = 2131230888;
        public static int dialog_title = 2131230906;
        public static int done = 2131230914;
        public static int et_text = 2131230937;
        public static int footer = 2131230956;
        public static int gallery_preview_edit = 2131230960;
        public static int gif_info = 2131230963;
        public static int ib_clip_cancel = 2131230979;
        public static int ib_clip_done = 2131230980;
        public static int ib_clip_rotate = 2131230981;
        public static int image_btn_enable = 2131230989;
        public static int image_canvas = 2131230990;
        public static int image_menu_done = 2131230991;
        public static int image_rv_menu = 2131230992;
        public static int indicator = 2131230995;
        public static int layout_footer = 2131231009;
        public static int layout_op_sub = 2131231010;
        public static int loading = 2131231025;
        public static int loading_background = 2131231026;
        public static int mask_view = 2131231027;
        public static int media_image = 2131231050;
        public static int name = 2131231087;
        public static int page = 2131231111;
        public static int path = 2131231118;
        public static int photoview = 2131231122;
        public static int play_view = 2131231124;
        public static int preview = 2131231128;
        public static int progressBar = 2131231129;
        public static int rb_doodle = 2131231134;
        public static int rb_mosaic = 2131231135;
        public static int rb_select = 2131231136;
        public static int recycler_view = 2131231138;
        public static int rg_modes = 2131231141;
        public static int rv_images = 2131231149;
        public static int select_origin_image_text = 2131231173;
        public static int select_text = 2131231174;
        public static int size = 2131231184;
        public static int textView_gif = 2131231244;
        public static int textView_size = 2131231245;
        public static int textview_1 = 2131231255;
        public static int title = 2131231257;
        public static int top = 2131231261;
        public static int tv_album_folder = 2131231277;
        public static int tv_cancel = 2131231282;
        public static int tv_clip_reset = 2131231283;
        public static int tv_done = 2131231286;
        public static int tv_name = 2131231288;
        public static int tv_preview = 2131231289;
        public static int video_info = 2131231301;
        public static int viewpager = 2131231312;
        public static int vs_op = 2131231318;
        public static int vs_op_sub = 2131231319;
        public static int vs_tips_stub = 2131231323;

        private id() {}
    }

    public static final class layout {
        public static int uni_app_dcloud_dialog_loading = 2131427442;
        public static int uni_app_dcloud_gallery_folders_view_item = 2131427443;
        public static int uni_app_dcloud_gallery_media_view_item = 2131427444;
        public static int uni_app_dcloud_gallery_picker_actionbar = 2131427445;
        public static int uni_app_dcloud_gallery_picker_main = 2131427446;
        public static int uni_app_dcloud_gallery_preview_actionbar = 2131427447;
        public static int uni_app_dcloud_gallery_preview_bottombar = 2131427448;
        public static int uni_app_dcloud_gallery_preview_fragment_item = 2131427449;
        public static int uni_app_dcloud_gallery_preview_main = 2131427450;
        public static int uni_app_dcloud_gallery_system_pick_activity = 2131427451;
        public static int uni_app_dcloud_snow_white_progress = 2131427452;
        public static int uni_app_image_color_layout = 2131427453;
        public static int uni_app_image_edit_activity = 2131427454;
        public static int uni_app_image_edit_clip_layout = 2131427455;
        public static int uni_app_image_edit_opt_layout = 2131427456;
        public static int uni_app_image_gallery_activity = 2131427457;
        public static int uni_app_image_inc_gallery_request_permission = 2131427458;
        public static int uni_app_image_layout_gallery_menu_item = 2131427459;
        public static int uni_app_image_layout_gallery_pop = 2131427460;
        public static int uni_app_image_layout_image = 2131427461;
        public static int uni_app_image_text_dialog = 2131427462;

        private layout() {}
    }

    public static final class menu {
        public static int uni_app_image_menu_gallery = 2131492864;

        private menu() {}
    }

    public static final class mipmap {
        public static int uni_app_dcloud_gallery_edit_back = 2131558400;
        public static int uni_app_dcloud_gallery_edit_cancel = 2131558401;
        public static int uni_app_dcloud_gallery_edit_clip = 2131558402;
        public static int uni_app_dcloud_gallery_edit_doodle = 2131558403;
        public static int uni_app_dcloud_gallery_edit_mosaic = 2131558404;
        public static int uni_app_dcloud_gallery_edit_ok = 2131558405;
        public static int uni_app_dcloud_gallery_edit_revert = 2131558406;
        public static int uni_app_dcloud_gallery_edit_rotate = 2131558407;
        public static int uni_app_dcloud_gallery_edit_text = 2131558408;
        public static int uni_app_image_ic_adjust = 2131558409;
        public static int uni_app_image_ic_delete = 2131558410;
        public static int uni_app_image_ic_undo = 2131558411;
        public static int uni_app_image_ic_undo_disable = 2131558412;

        private mipmap() {}
    }

    public static final class string {
        public static int dcloud_dialog_loading = 2131689516;
        public static int dcloud_gallery_Next = 2131689517;
        public static int dcloud_gallery_all_dir_name = 2131689518;
        public static int dcloud_gallery_all_image = 2131689519;
        public static int dcloud_gallery_all_video = 2131689520;
        public static int dcloud_gallery_cant_play_video = 2131689521;
        public static int dcloud_gallery_count_string = 2131689522;
        public static int dcloud_gallery_done = 2131689523;
        public static int dcloud_gallery_edit = 2131689524;
        public static int dcloud_gallery_edit_image_all_photo = 2131689525;
        public static int dcloud_gallery_edit_image_cancel = 2131689526;
        public static int dcloud_gallery_edit_image_clip = 2131689527;
        public static int dcloud_gallery_edit_image_done = 2131689528;
        public static int dcloud_gallery_edit_image_doodle = 2131689529;
        public static int dcloud_gallery_edit_image_enable_storage_permission = 2131689530;
        public static int dcloud_gallery_edit_image_enable_storage_tips = 2131689531;
        public static int dcloud_gallery_edit_image_mosaic = 2131689532;
        public static int dcloud_gallery_edit_image_mosaic_tip = 2131689533;
        public static int dcloud_gallery_edit_image_original = 2131689534;
        public static int dcloud_gallery_edit_image_preview = 2131689535;
        public static int dcloud_gallery_edit_image_reset = 2131689536;
        public static int dcloud_gallery_edit_image_rotate = 2131689537;
        public static int dcloud_gallery_edit_image_text = 2131689538;
        public static int dcloud_gallery_edit_image_undo = 2131689539;
        public static int dcloud_gallery_library_name = 2131689540;
        public static int dcloud_gallery_msg_amount_limit = 2131689541;
        public static int dcloud_gallery_msg_size_limit = 2131689542;
        public static int dcloud_gallery_permission_explainer = 2131689543;
        public static int dcloud_gallery_permission_grant_button = 2131689544;
        public static int dcloud_gallery_preview = 2131689545;
        public static int dcloud_gallery_read_external_storage = 2131689546;
        public static int dcloud_gallery_select = 2131689547;
        public static int dcloud_gallery_select_image_title = 2131689548;
        public static int dcloud_gallery_select_null = 2131689549;
        public static int dcloud_gallery_select_title = 2131689550;
        public static int dcloud_gallery_select_video_title = 2131689551;
        public static int dcloud_gallery_video = 2131689552;
        public static int dcloud_gallery_video_dir_name = 2131689553;

        private string() {}
    }

    public static final class style {
        public static int Default_Light = 2131755240;
        public static int ImageDialogAnimation = 2131755242;
        public static int ImageEditTheme = 2131755243;
        public static int ImageGalleryTheme = 2131755244;
        public static int ImageTextDialog = 2131755245;
        public static int SystemPickTheme = 2131755308;

        private style() {}
    }

    public static final class styleable {
        public static int IMGColorRadio_image_color;
        public static int IMGColorRadio_image_stroke_color = 1;
        public static int[] IMGColorRadio = {2130903494, 2130903497};

        private styleable() {}
    }
}
