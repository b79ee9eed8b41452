/*
 * Maps 888 names to int identifiers whose values run consecutively, one apart, from 2131296256 at
 * ALT to 2131297143 at zhangfu, with the names sorted in character-code order so that the 23 names
 * starting with an uppercase letter take the lowest values. The only members are these public
 * static final fields, and no method reads or changes them. Each field is initialised with an int
 * literal, so Java treats it as a constant variable: a class that refers to one copies the number
 * into its own compiled form, and any of them may appear as a switch case label.
 */
package com.dn.monster;

/**
 * Declared final and given no explicit constructor, so the implicit public constructor builds an
 * object that holds nothing, and every use goes through the class name. Reading one of these
 * constants does not trigger initialisation of the class, because each is a constant variable, so
 * there is no static setup whose order could matter.
 */
public final class R$id {
    /**
     * Lowest value in the table. Uppercase letters sort before lowercase ones by character code,
     * so BOTTOM_START (2131296258) precedes BaseQuickAdapter_databinding_support (2131296259): 'O'
     * is 79 and 'a' is 97. Keeping the layout sorted and consecutive when a name is added means
     * every name sorted after it moves up by one, and a class compiled against the old numbers
     * keeps those old numbers until it is recompiled.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * CTRL, FUNCTION, META, SHIFT and SYM are not grouped together, because placement follows
     * spelling alone. CTRL is 2131296263 and FUNCTION 2131296264, but META is 2131296267 after
     * FixedBehind and FixedFront, and SHIFT is 2131296270 after MatchLayout and NO_DEBUG, so none
     * of them can be reached from another by a fixed offset.
     */
    public static final int CTRL = 2131296263;
    public static final int FUNCTION = 2131296264;
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    public static final int META = 2131296267;
    public static final int MatchLayout = 2131296268;
    public static final int NO_DEBUG = 2131296269;
    public static final int SHIFT = 2131296270;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive at 2131296271 to 2131296273, sorted by
     * the word after the underscore. SYM follows at 2131296274 because 'Y' comes after 'H' in the
     * second position.
     */
    public static final int SHOW_ALL = 2131296271;
    public static final int SHOW_PATH = 2131296272;
    public static final int SHOW_PROGRESS = 2131296273;
    public static final int SYM = 2131296274;
    /**
     * Scale (2131296275) and the lowercase scale (2131296897) differ only in the case of the first
     * letter. Java names are case sensitive, so both fields exist with distinct values 622 apart,
     * and writing one where the other was meant compiles without complaint but yields a different
     * identifier.
     */
    public static final int Scale = 2131296275;
    public static final int TOP_END = 2131296276;
    public static final int TOP_START = 2131296277;
    public static final int Translate = 2131296278;
    /**
     * First name starting with a lowercase letter, so it directly follows Translate. From here on
     * the order is character-code order over lowercase letters, digits, uppercase letters and
     * underscores: digits (48 to 57) come first, then uppercase letters (65 to 90), then '_' (95),
     * then lowercase letters (97 to 122).
     */
    public static final int accelerate = 2131296279;
    public static final int accessibility_action_clickable_span = 2131296280;
    /**
     * The 32 accessibility_custom_action_N names, N from 0 to 31, fill 2131296281 through
     * 2131296312, but they are sorted as text, not as numbers. After _1 come _10 to _19, then _2,
     * then _20 to _29, then _3, _30 and _31, and then _4 to _9. So _0 + N equals _N only for N of
     * 0 and 1. For N = 2 it gives 2131296283, which is _10, while _2 is 2131296293. Code that
     * needs _N for a computed N has to map N through the names and cannot add N to _0.
     */
    public static final int accessibility_custom_action_0 = 2131296281;
    public static final int accessibility_custom_action_1 = 2131296282;
    public static final int accessibility_custom_action_10 = 2131296283;
    public static final int accessibility_custom_action_11 = 2131296284;
    public static final int accessibility_custom_action_12 = 2131296285;
    public static final int accessibility_custom_action_13 = 2131296286;
    public static final int accessibility_custom_action_14 = 2131296287;
    public static final int accessibility_custom_action_15 = 2131296288;
    public static final int accessibility_custom_action_16 = 2131296289;
    public static final int accessibility_custom_action_17 = 2131296290;
    public static final int accessibility_custom_action_18 = 2131296291;
    public static final int accessibility_custom_action_19 = 2131296292;
    /**
     * Eleven above _1 because _10 to _19 sort between them. The same happens to _3 (2131296304),
     * which sits after _20 to _29.
     */
    public static final int accessibility_custom_action_2 = 2131296293;
    public static final int accessibility_custom_action_20 = 2131296294;
    public static final int accessibility_custom_action_21 = 2131296295;
    public static final int accessibility_custom_action_22 = 2131296296;
    public static final int accessibility_custom_action_23 = 2131296297;
    public static final int accessibility_custom_action_24 = 2131296298;
    public static final int accessibility_custom_action_25 = 2131296299;
    public static final int accessibility_custom_action_26 = 2131296300;
    public static final int accessibility_custom_action_27 = 2131296301;
    public static final int accessibility_custom_action_28 = 2131296302;
    public static final int accessibility_custom_action_29 = 2131296303;
    public static final int accessibility_custom_action_3 = 2131296304;
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    public static final int accessibility_custom_action_9 = 2131296312;
    public static final int accumulation_base_view = 2131296313;
    public static final int accumulation_view = 2131296314;
    /**
     * action0 (2131296315) sorts before action_bar (2131296316) because the digit '0' (48)
     * precedes '_' (95). Names that share a stem and then continue with a digit or an underscore
     * are ordered by these codes, not by how they read.
     */
    public static final int action0 = 2131296315;
    public static final int action_bar = 2131296316;
    public static final int action_bar_activity_content = 2131296317;
    public static final int action_bar_container = 2131296318;
    public static final int action_bar_root = 2131296319;
    public static final int action_bar_spinner = 2131296320;
    public static final int action_bar_subtitle = 2131296321;
    public static final int action_bar_title = 2131296322;
    public static final int action_container = 2131296323;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296325;
    /**
     * Six names join basic, fraction and science pairwise in both directions, one name for each
     * ordered pair of two different words, 3 × 2 = 6, at 2131296326 through 2131296331. Sorting
     * groups them by the first of the two words: the two starting with basic come first, then
     * fraction, then science. Within each group the second word is in alphabetical order.
     */
    public static final int action_fragment_basic_cal_to_fragment_fraction_cal = 2131296326;
    public static final int action_fragment_basic_cal_to_fragment_science_cal = 2131296327;
    public static final int action_fragment_fraction_cal_to_fragment_basic_cal = 2131296328;
    public static final int action_fragment_fraction_cal_to_fragment_science_cal = 2131296329;
    public static final int action_fragment_science_cal_to_fragment_basic_cal = 2131296330;
    public static final int action_fragment_science_cal_to_fragment_fraction_cal = 2131296331;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_text = 2131296338;
    public static final int actions = 2131296339;
    public static final int activity_chooser_view_content = 2131296340;
    public static final int add = 2131296341;
    public static final int age_view = 2131296342;
    public static final int alertTitle = 2131296343;
    public static final int aligned = 2131296344;
    public static final int all = 2131296345;
    public static final int always = 2131296346;
    public static final int animateToEnd = 2131296347;
    public static final int animateToStart = 2131296348;
    public static final int arc = 2131296349;
    public static final int arrow = 2131296350;
    public static final int arrow2 = 2131296351;
    public static final int asConfigured = 2131296352;
    public static final int async = 2131296353;
    public static final int auto = 2131296354;
    public static final int autoComplete = 2131296355;
    public static final int autoCompleteToEnd = 2131296356;
    public static final int autoCompleteToStart = 2131296357;
    public static final int back = 2131296358;
    public static final int back_button = 2131296359;
    public static final int backbtn = 2131296360;
    public static final int backspace_view = 2131296361;
    public static final int bai = 2131296362;
    public static final int barrier = 2131296363;
    public static final int baseline = 2131296364;
    public static final int basic_menu = 2131296365;
    public static final int beginOnFirstDraw = 2131296366;
    public static final int beginning = 2131296367;
    public static final int bksp = 2131296368;
    public static final int blocking = 2131296369;
    public static final int bmi_progress = 2131296370;
    public static final int bmi_text_view = 2131296371;
    public static final int bmi_value_view = 2131296372;
    public static final int bottom = 2131296373;
    public static final int bottom_view = 2131296374;
    public static final int bounce = 2131296375;
    public static final int brackets = 2131296376;
    public static final int btAsk = 2131296377;
    public static final int btBack = 2131296378;
    public static final int btSet = 2131296379;
    public static final int buttonPanel = 2131296380;
    public static final int button_layout = 2131296381;
    public static final int bz_layout = 2131296382;
    public static final int c = 2131296383;
    public static final int cache_measures = 2131296384;
    /**
     * cal_count_1_view to cal_count_4_view are consecutive at 2131296385 to 2131296388, and
     * cal_result_1_view to cal_result_4_view are consecutive at 2131296393 to 2131296396. So
     * cal_result_N_view minus cal_count_N_view is 8 for each N from 1 to 4. The gap holds
     * cal_formula_view, cal_num_view and the two cal_operator ids.
     */
    public static final int cal_count_1_view = 2131296385;
    public static final int cal_count_2_view = 2131296386;
    public static final int cal_count_3_view = 2131296387;
    public static final int cal_count_4_view = 2131296388;
    public static final int cal_formula_view = 2131296389;
    public static final int cal_num_view = 2131296390;
    public static final int cal_operator_1_view = 2131296391;
    public static final int cal_operator_2_view = 2131296392;
    public static final int cal_result_1_view = 2131296393;
    public static final int cal_result_2_view = 2131296394;
    public static final int cal_result_3_view = 2131296395;
    public static final int cal_result_4_view = 2131296396;
    public static final int calculate = 2131296397;
    /**
     * The basic, fraction and science trios each run button, image_view, text_view in that order.
     * The strides between the trios differ. The basic trio starts at 2131296398. The fraction trio
     * starts 4 above it at 2131296402, because calculate_button (2131296401) sorts between them.
     * The science trio starts only 3 above fraction, at 2131296405. No single offset links the
     * trios.
     */
    public static final int calculate_basic_button = 2131296398;
    public static final int calculate_basic_image_view = 2131296399;
    public static final int calculate_basic_text_view = 2131296400;
    public static final int calculate_button = 2131296401;
    public static final int calculate_fraction_button = 2131296402;
    public static final int calculate_fraction_image_view = 2131296403;
    public static final int calculate_fraction_text_view = 2131296404;
    public static final int calculate_science_button = 2131296405;
    public static final int calculate_science_image_view = 2131296406;
    public static final int calculate_science_text_view = 2131296407;
    public static final int calendar_view = 2131296408;
    /**
     * Four distinct ids share the cancel stem, at 2131296409 to 2131296412. confirm,
     * confirm_button and confirm_tv, further down at 2131296452 to 2131296454, mirror three of
     * them, but nothing in the values ties a cancel id to its confirm counterpart.
     */
    public static final int cancel = 2131296409;
    public static final int cancel_action = 2131296410;
    public static final int cancel_button = 2131296411;
    public static final int cancel_tv = 2131296412;
    public static final int center = 2131296413;
    public static final int center_horizontal = 2131296414;
    public static final int center_vertical = 2131296415;
    public static final int chain = 2131296416;
    public static final int chains = 2131296417;
    /**
     * check_1 to check_7 hold 2131296418 to 2131296424. The next value, 2131296425, is checkbox,
     * so check_1 + 7 already leaves the run. An offset from check_1 stays inside the run only from
     * 0 to 6.
     */
    public static final int check_1 = 2131296418;
    public static final int check_2 = 2131296419;
    public static final int check_3 = 2131296420;
    public static final int check_4 = 2131296421;
    public static final int check_5 = 2131296422;
    public static final int check_6 = 2131296423;
    public static final int check_7 = 2131296424;
    public static final int checkbox = 2131296425;
    public static final int checked = 2131296426;
    public static final int chip = 2131296427;
    /**
     * chip (2131296427) comes right before chip1 to chip3 (2131296428 to 2131296430), because a
     * name sorts directly before any longer name it is a prefix of. So chipN is chip + N here.
     * chip_group follows at 2131296431 because '_' sorts after the digits.
     */
    public static final int chip1 = 2131296428;
    public static final int chip2 = 2131296429;
    public static final int chip3 = 2131296430;
    public static final int chip_group = 2131296431;
    public static final int chronometer = 2131296432;
    public static final int circle_center = 2131296433;
    /**
     * clean_interest_rate and clean_interest_rate_1 are adjacent, followed by clean_proportion and
     * clean_years. Each of these has a counterpart without the clean_ prefix elsewhere in the
     * table: interest_rate, interest_rate_1, proportion and years. The distance between a name and
     * its counterpart is not the same across the four pairs.
     */
    public static final int clean_interest_rate = 2131296434;
    public static final int clean_interest_rate_1 = 2131296435;
    public static final int clean_proportion = 2131296436;
    public static final int clean_years = 2131296437;
    public static final int clear = 2131296438;
    public static final int clear_all_view = 2131296439;
    public static final int clear_text = 2131296440;
    public static final int clip_horizontal = 2131296441;
    public static final int clip_vertical = 2131296442;
    public static final int clockwise = 2131296443;
    public static final int collapseActionView = 2131296444;
    /**
     * Each combination_loan_money_N is followed by its own _group and _title ids, so the two runs
     * interleave. money_1 is 2131296445 and money_2 is 2131296448, three apart. money_2_group
     * minus money_1_group is likewise 3. combination_loan_view follows at 2131296451.
     */
    public static final int combination_loan_money_1 = 2131296445;
    public static final int combination_loan_money_1_group = 2131296446;
    public static final int combination_loan_money_1_title = 2131296447;
    public static final int combination_loan_money_2 = 2131296448;
    public static final int combination_loan_money_2_group = 2131296449;
    public static final int combination_loan_money_2_title = 2131296450;
    public static final int combination_loan_view = 2131296451;
    public static final int confirm = 2131296452;
    public static final int confirm_button = 2131296453;
    public static final int confirm_tv = 2131296454;
    public static final int container = 2131296455;
    public static final int content = 2131296456;
    public static final int contentPanel = 2131296457;
    public static final int content_list_view = 2131296458;
    public static final int content_view = 2131296459;
    public static final int contiguous = 2131296460;
    public static final int coordinator = 2131296461;
    public static final int copy_button = 2131296462;
    public static final int cos = 2131296463;
    public static final int cot = 2131296464;
    public static final int counterclockwise = 2131296465;
    public static final int current_reward_points_view = 2131296466;
    public static final int custom = 2131296467;
    public static final int customPanel = 2131296468;
    public static final int cut = 2131296469;
    public static final int dash_line = 2131296470;
    public static final int date_picker_actions = 2131296471;
    public static final int decelerate = 2131296472;
    public static final int decelerateAndComplete = 2131296473;
    public static final int decor_content_parent = 2131296474;
    public static final int default_activity_button = 2131296475;
    public static final int delete_tv = 2131296476;
    public static final int deltaRelative = 2131296477;
    public static final int dependency_ordering = 2131296478;
    public static final int design_bottom_sheet = 2131296479;
    public static final int design_menu_item_action_area = 2131296480;
    public static final int design_menu_item_action_area_stub = 2131296481;
    public static final int design_menu_item_text = 2131296482;
    public static final int design_navigation_view = 2131296483;
    public static final int designation_recycler_view = 2131296484;
    public static final int designation_view = 2131296485;
    public static final int details = 2131296486;
    public static final int di = 2131296487;
    public static final int dialog_button = 2131296488;
    public static final int dimensions = 2131296489;
    public static final int direct = 2131296490;
    public static final int disableHome = 2131296491;
    public static final int disablePostScroll = 2131296492;
    public static final int disableScroll = 2131296493;
    public static final int disjoint = 2131296494;
    public static final int divide = 2131296495;
    public static final int dot = 2131296496;
    /**
     * The six drag names, with suffixes Down, End, Left, Right, Start and Up, are consecutive at
     * 2131296497 to 2131296502. They follow the alphabetical order of the suffix, not any pairing
     * of opposites, so dragDown and dragUp are five apart and dragLeft and dragRight are adjacent.
     */
    public static final int dragDown = 2131296497;
    public static final int dragEnd = 2131296498;
    public static final int dragLeft = 2131296499;
    public static final int dragRight = 2131296500;
    public static final int dragStart = 2131296501;
    public static final int dragUp = 2131296502;
    public static final int drg = 2131296503;
    public static final int drg_bg = 2131296504;
    public static final int dropdown_menu = 2131296505;
    public static final int e = 2131296506;
    /**
     * earmarked_1 to earmarked_7 occupy 2131296507 to 2131296513. earmarked_all_view,
     * earmarked_text and earmarked_view follow, because a digit after the underscore sorts before
     * a lowercase letter. So earmarked_1 + 7 is earmarked_all_view (2131296514), not an eighth
     * numbered id.
     */
    public static final int earmarked_1 = 2131296507;
    public static final int earmarked_2 = 2131296508;
    public static final int earmarked_3 = 2131296509;
    public static final int earmarked_4 = 2131296510;
    public static final int earmarked_5 = 2131296511;
    public static final int earmarked_6 = 2131296512;
    public static final int earmarked_7 = 2131296513;
    public static final int earmarked_all_view = 2131296514;
    public static final int earmarked_text = 2131296515;
    public static final int earmarked_view = 2131296516;
    public static final int easeIn = 2131296517;
    public static final int easeInOut = 2131296518;
    public static final int easeOut = 2131296519;
    public static final int edText = 2131296520;
    public static final int edit_query = 2131296521;
    /**
     * The digit words, such as eight (2131296522), five (2131296546), four (2131296551), nine
     * (2131296777) and one (2131296804), are spread across the table by spelling. Unlike num0 to
     * num9 they have no arithmetic relation to one another or to the digit their name spells.
     */
    public static final int eight = 2131296522;
    public static final int elastic = 2131296523;
    public static final int end = 2131296524;
    public static final int endToStart = 2131296525;
    public static final int end_padder = 2131296526;
    public static final int enterAlways = 2131296527;
    public static final int enterAlwaysCollapsed = 2131296528;
    public static final int equal = 2131296529;
    public static final int er = 2131296530;
    public static final int error_count_view = 2131296531;
    public static final int exitUntilCollapsed = 2131296532;
    public static final int expand_activities_button = 2131296533;
    public static final int expanded_menu = 2131296534;
    public static final int factorial = 2131296535;
    public static final int factorial_bg = 2131296536;
    public static final int fade = 2131296537;
    public static final int fan = 2131296538;
    public static final int fan_bg = 2131296539;
    public static final int female_button = 2131296540;
    public static final int fill = 2131296541;
    public static final int fill_horizontal = 2131296542;
    public static final int fill_vertical = 2131296543;
    public static final int filled = 2131296544;
    public static final int fitToContents = 2131296545;
    public static final int five = 2131296546;
    public static final int fixed = 2131296547;
    public static final int flip = 2131296548;
    public static final int floating = 2131296549;
    public static final int forever = 2131296550;
    public static final int four = 2131296551;
    public static final int fraction = 2131296552;
    public static final int fraction_divider_view = 2131296553;
    public static final int fraction_menu = 2131296554;
    public static final int fraction_num_tips_view = 2131296555;
    public static final int fraction_parent_tips_view = 2131296556;
    public static final int fraction_son_tips_view = 2131296557;
    public static final int fraction_tips_view = 2131296558;
    /**
     * Each of fragment_basic_cal, fragment_fraction_cal and fragment_science_cal is directly
     * followed by the same name plus _action. For these three the _action id is the plain id + 1:
     * 2131296559 and 2131296560, 2131296564 and 2131296565, 2131296566 and 2131296567.
     * fragment_cal, fragment_container_view_tag and fragment_focus sort into the gap before the
     * fraction pair.
     */
    public static final int fragment_basic_cal = 2131296559;
    public static final int fragment_basic_cal_action = 2131296560;
    public static final int fragment_cal = 2131296561;
    public static final int fragment_container_view_tag = 2131296562;
    public static final int fragment_focus = 2131296563;
    public static final int fragment_fraction_cal = 2131296564;
    public static final int fragment_fraction_cal_action = 2131296565;
    public static final int fragment_science_cal = 2131296566;
    public static final int fragment_science_cal_action = 2131296567;
    public static final int fragment_tools = 2131296568;
    public static final int fu = 2131296569;
    public static final int game_button = 2131296570;
    public static final int ghost_view = 2131296571;
    public static final int ghost_view_holder = 2131296572;
    public static final int glide_custom_view_target_tag = 2131296573;
    public static final int gone = 2131296574;
    public static final int graph = 2131296575;
    public static final int graph_wrap = 2131296576;
    public static final int group_divider = 2131296577;
    public static final int grouping = 2131296578;
    public static final int groups = 2131296579;
    public static final int guideline = 2131296580;
    public static final int head = 2131296581;
    public static final int headLay = 2131296582;
    public static final int headLaySelect = 2131296583;
    public static final int header_title = 2131296584;
    /**
     * height_mode_1_menu through _4_menu are adjacent (2131296585 to 2131296588).
     * weight_mode_1_menu and _2_menu form a separate run far later in the range.
     */
    public static final int height_mode_1_menu = 2131296585;
    public static final int height_mode_2_menu = 2131296586;
    public static final int height_mode_3_menu = 2131296587;
    public static final int height_mode_4_menu = 2131296588;
    /**
     * height_title_view, height_unit_view and height_value_view (2131296589 to 2131296591) line up
     * with weight_title_view, weight_unit_view and weight_value_view (2131297126 to 2131297128).
     * Each matching pair differs by 537, but only because no other name falls inside either trio.
     * A name added inside one trio would break the match for the entries after it.
     */
    public static final int height_title_view = 2131296589;
    public static final int height_unit_view = 2131296590;
    public static final int height_value_view = 2131296591;
    public static final int height_view = 2131296592;
    public static final int hideable = 2131296593;
    public static final int history_recycler_view = 2131296594;
    public static final int history_scroll_view = 2131296595;
    public static final int home = 2131296596;
    public static final int homeAsUp = 2131296597;
    public static final int honorRequest = 2131296598;
    public static final int hucha = 2131296599;
    public static final int icon = 2131296600;
    public static final int icon_group = 2131296601;
    public static final int icon_view = 2131296602;
    public static final int ifRoom = 2131296603;
    public static final int ignore = 2131296604;
    public static final int ignoreRequest = 2131296605;
    /**
     * imBack, imBottom, imCenter, imHistory and imTop are consecutive at 2131296606 to 2131296610.
     * They sort before image (2131296611) because the uppercase letter after "im" has a lower code
     * than the lowercase 'a' in image.
     */
    public static final int imBack = 2131296606;
    public static final int imBottom = 2131296607;
    public static final int imCenter = 2131296608;
    public static final int imHistory = 2131296609;
    public static final int imTop = 2131296610;
    public static final int image = 2131296611;
    public static final int immersion_fits_layout_overlap = 2131296612;
    public static final int immersion_navigation_bar_view = 2131296613;
    public static final int immersion_status_bar_view = 2131296614;
    public static final int income_all_view = 2131296615;
    public static final int income_view = 2131296616;
    public static final int info = 2131296617;
    public static final int input = 2131296618;
    public static final int input_group = 2131296619;
    public static final int input_layout = 2131296620;
    /**
     * insurance_text_1 to _6 (2131296626 to 2131296631) are followed directly by insurance_view_1
     * to _6 (2131296632 to 2131296637). So insurance_view_N equals insurance_text_N + 6 for N from
     * 1 to 6. For N = 4 that is 2131296629 + 6 = 2131296635. A seventh text name would sort before
     * insurance_view_1, push every view id up by one and change this offset to 7.
     */
    public static final int insurance = 2131296621;
    public static final int insurance_all_view = 2131296622;
    public static final int insurance_base_view = 2131296623;
    public static final int insurance_ratio_text = 2131296624;
    public static final int insurance_settings_view = 2131296625;
    public static final int insurance_text_1 = 2131296626;
    public static final int insurance_text_2 = 2131296627;
    public static final int insurance_text_3 = 2131296628;
    public static final int insurance_text_4 = 2131296629;
    public static final int insurance_text_5 = 2131296630;
    public static final int insurance_text_6 = 2131296631;
    public static final int insurance_view_1 = 2131296632;
    public static final int insurance_view_2 = 2131296633;
    public static final int insurance_view_3 = 2131296634;
    public static final int insurance_view_4 = 2131296635;
    public static final int insurance_view_5 = 2131296636;
    public static final int insurance_view_6 = 2131296637;
    /**
     * interest_rate and interest_rate_1 alternate with their _group and _title forms:
     * interest_rate 2131296638, _1 2131296639, interest_rate_group 2131296640,
     * interest_rate_group_1 2131296641, interest_rate_title 2131296642, interest_rate_title_1
     * 2131296643. The plain and _1 form of each are one apart, while a name and its _group are two
     * apart.
     */
    public static final int interest_rate = 2131296638;
    public static final int interest_rate_1 = 2131296639;
    public static final int interest_rate_group = 2131296640;
    public static final int interest_rate_group_1 = 2131296641;
    public static final int interest_rate_title = 2131296642;
    public static final int interest_rate_title_1 = 2131296643;
    public static final int interest_total = 2131296644;
    public static final int invisible = 2131296645;
    public static final int inward = 2131296646;
    public static final int italic = 2131296647;
    public static final int item_touch_helper_previous_elevation = 2131296648;
    public static final int iv_app_icon = 2131296649;
    public static final int iv_detail_back = 2131296650;
    public static final int iv_privacy_back = 2131296651;
    public static final int jie = 2131296652;
    public static final int jumpToEnd = 2131296653;
    public static final int jumpToStart = 2131296654;
    public static final int kx_layout = 2131296655;
    public static final int lB = 2131296656;
    public static final int labeled = 2131296657;
    /**
     * Eleven lay-prefixed names run from layContent (2131296658) to layUpper (2131296668) in
     * alphabetical order of the part after "lay". layout follows at 2131296669 because the
     * lowercase 'o' (111) sorts after every uppercase letter, including the 'U' of layUpper.
     */
    public static final int layContent = 2131296658;
    public static final int layDate = 2131296659;
    public static final int layFunction = 2131296660;
    public static final int layHouse = 2131296661;
    public static final int layNum = 2131296662;
    public static final int layRelation = 2131296663;
    public static final int layRemark = 2131296664;
    public static final int laySon = 2131296665;
    public static final int layTax = 2131296666;
    public static final int layTitle = 2131296667;
    public static final int layUpper = 2131296668;
    public static final int layout = 2131296669;
    public static final int layout_customMsg = 2131296670;
    public static final int left = 2131296671;
    public static final int leftToRight = 2131296672;
    public static final int line = 2131296673;
    /**
     * line1 and line3 are consecutive (2131296674, 2131296675) because this table has no line2.
     * line + 1 is line1, but line1 + 2 is linear, not line3.
     */
    public static final int line1 = 2131296674;
    public static final int line3 = 2131296675;
    public static final int linear = 2131296676;
    public static final int listMode = 2131296677;
    public static final int list_item = 2131296678;
    public static final int listview = 2131296679;
    public static final int live_progress_cancel = 2131296680;
    public static final int ll_download = 2131296681;
    public static final int ln = 2131296682;
    /**
     * Of the four load_more_ names, load_more_loading_view sorts last at 2131296686. After the
     * shared "load_more_load", the '_' (95) of the other three precedes the 'i' (105) of
     * "loading".
     */
    public static final int load_more_load_complete_view = 2131296683;
    public static final int load_more_load_end_view = 2131296684;
    public static final int load_more_load_fail_view = 2131296685;
    public static final int load_more_loading_view = 2131296686;
    public static final int loading_progress = 2131296687;
    public static final int loading_text = 2131296688;
    public static final int loan_total = 2131296689;
    public static final int log = 2131296690;
    /**
     * male_button (2131296691) and female_button (2131296540) are 151 apart, each placed by its
     * own spelling. Nothing in the values pairs them.
     */
    public static final int male_button = 2131296691;
    public static final int masked = 2131296692;
    public static final int match_parent = 2131296693;
    /**
     * The 19 material_ names fill 2131296694 to 2131296712 without interruption. They come before
     * media_actions because the 'a' after "m" sorts before 'e'.
     */
    public static final int material_clock_display = 2131296694;
    public static final int material_clock_face = 2131296695;
    public static final int material_clock_hand = 2131296696;
    public static final int material_clock_period_am_button = 2131296697;
    public static final int material_clock_period_pm_button = 2131296698;
    public static final int material_clock_period_toggle = 2131296699;
    public static final int material_hour_text_input = 2131296700;
    public static final int material_hour_tv = 2131296701;
    public static final int material_label = 2131296702;
    public static final int material_minute_text_input = 2131296703;
    public static final int material_minute_tv = 2131296704;
    public static final int material_textinput_timepicker = 2131296705;
    public static final int material_timepicker_cancel_button = 2131296706;
    public static final int material_timepicker_container = 2131296707;
    public static final int material_timepicker_edit_text = 2131296708;
    public static final int material_timepicker_mode_button = 2131296709;
    public static final int material_timepicker_ok_button = 2131296710;
    public static final int material_timepicker_view = 2131296711;
    public static final int material_value_index = 2131296712;
    public static final int media_actions = 2131296713;
    public static final int mei = 2131296714;
    public static final int mem = 2131296715;
    public static final int message = 2131296716;
    public static final int messageText = 2131296717;
    public static final int message_tv = 2131296718;
    public static final int message_view = 2131296719;
    public static final int middle = 2131296720;
    public static final int mini = 2131296721;
    public static final int money_view = 2131296722;
    public static final int month_decline = 2131296723;
    public static final int month_grid = 2131296724;
    public static final int month_money_cal_group = 2131296725;
    public static final int month_navigation_bar = 2131296726;
    public static final int month_navigation_fragment_toggle = 2131296727;
    public static final int month_navigation_next = 2131296728;
    public static final int month_navigation_previous = 2131296729;
    public static final int month_pay = 2131296730;
    public static final int month_pay_title = 2131296731;
    public static final int month_text = 2131296732;
    public static final int month_title = 2131296733;
    public static final int month_view = 2131296734;
    /**
     * months_interest_view, months_principal_view and months_total_view (2131296735 to 2131296737)
     * come after every month_ name, because 's' (115) sorts after '_' (95).
     */
    public static final int months_interest_view = 2131296735;
    public static final int months_principal_view = 2131296736;
    public static final int months_total_view = 2131296737;
    public static final int more_button = 2131296738;
    public static final int motion_base = 2131296739;
    /**
     * The 23 mtrl_ names fill 2131296740 to 2131296762 without a gap. The mtrl_calendar_ names
     * precede mtrl_card_checked_layer_id because, after "mtrl_ca", 'l' (108) comes before 'r'
     * (114).
     */
    public static final int mtrl_anchor_parent = 2131296740;
    public static final int mtrl_calendar_day_selector_frame = 2131296741;
    public static final int mtrl_calendar_days_of_week = 2131296742;
    public static final int mtrl_calendar_frame = 2131296743;
    public static final int mtrl_calendar_main_pane = 2131296744;
    public static final int mtrl_calendar_months = 2131296745;
    public static final int mtrl_calendar_selection_frame = 2131296746;
    public static final int mtrl_calendar_text_input_frame = 2131296747;
    public static final int mtrl_calendar_year_selector_frame = 2131296748;
    public static final int mtrl_card_checked_layer_id = 2131296749;
    public static final int mtrl_child_content_container = 2131296750;
    public static final int mtrl_internal_children_alpha_tag = 2131296751;
    public static final int mtrl_motion_snapshot_view = 2131296752;
    public static final int mtrl_picker_fullscreen = 2131296753;
    public static final int mtrl_picker_header = 2131296754;
    public static final int mtrl_picker_header_selection_text = 2131296755;
    public static final int mtrl_picker_header_title_and_selection = 2131296756;
    public static final int mtrl_picker_header_toggle = 2131296757;
    public static final int mtrl_picker_text_input_date = 2131296758;
    public static final int mtrl_picker_text_input_range_end = 2131296759;
    public static final int mtrl_picker_text_input_range_start = 2131296760;
    public static final int mtrl_picker_title_text = 2131296761;
    public static final int mtrl_view_tag_bottom_padding = 2131296762;
    public static final int mu = 2131296763;
    public static final int mul = 2131296764;
    public static final int multiply = 2131296765;
    public static final int nav_controller_view_tag = 2131296766;
    public static final int nav_graph_main = 2131296767;
    public static final int nav_host_fragment_container = 2131296768;
    public static final int navigation_bar_item_icon_view = 2131296769;
    public static final int navigation_bar_item_labels_group = 2131296770;
    public static final int navigation_bar_item_large_label_view = 2131296771;
    public static final int navigation_bar_item_small_label_view = 2131296772;
    public static final int navigation_header_container = 2131296773;
    /**
     * negativeBtn and negativeLayout are adjacent (2131296774, 2131296775), as are positiveBtn and
     * positiveLayout (2131296845, 2131296846). In both pairs the Layout id is the Btn id + 1. That
     * holds only while no name with an uppercase letter between 'B' and 'L' after the shared stem
     * is added.
     */
    public static final int negativeBtn = 2131296774;
    public static final int negativeLayout = 2131296775;
    public static final int never = 2131296776;
    public static final int nine = 2131296777;
    public static final int noScroll = 2131296778;
    public static final int no_history_view = 2131296779;
    public static final int none = 2131296780;
    public static final int normal = 2131296781;
    public static final int notification_background = 2131296782;
    public static final int notification_main_column = 2131296783;
    public static final int notification_main_column_container = 2131296784;
    public static final int num = 2131296785;
    /**
     * num0 to num9 are 2131296786 to 2131296795, so numN equals num0 + N for N from 0 to 9. For
     * example, num7 is 2131296786 + 7 = 2131296793. A name such as num10 would sort between num1
     * and num2 and break this for N of 2 and above. numClear, numDel and numSymbolSwitch follow
     * the digits because uppercase letters sort after digits.
     */
    public static final int num0 = 2131296786;
    public static final int num1 = 2131296787;
    public static final int num2 = 2131296788;
    public static final int num3 = 2131296789;
    public static final int num4 = 2131296790;
    public static final int num5 = 2131296791;
    public static final int num6 = 2131296792;
    public static final int num7 = 2131296793;
    public static final int num8 = 2131296794;
    public static final int num9 = 2131296795;
    public static final int numClear = 2131296796;
    public static final int numDel = 2131296797;
    public static final int numSymbolSwitch = 2131296798;
    public static final int number = 2131296799;
    public static final int number_view = 2131296800;
    public static final int nv = 2131296801;
    public static final int off = 2131296802;
    public static final int on = 2131296803;
    public static final int one = 2131296804;
    public static final int outline = 2131296805;
    public static final int outward = 2131296806;
    public static final int oval = 2131296807;
    public static final int packed = 2131296808;
    public static final int parallax = 2131296809;
    public static final int parent = 2131296810;
    /**
     * parent0 to parent9 (2131296811 to 2131296820) and son0 to son9 (2131296937 to 2131296946)
     * each keep their digit as an offset, so parentN = parent0 + N and sonN = son0 + N. The runs
     * start 126 apart, so sonN = parentN + 126 for each N from 0 to 9, but only while nothing is
     * added between them. parentDel and sonDel come one above parent9 and son9.
     */
    public static final int parent0 = 2131296811;
    public static final int parent1 = 2131296812;
    public static final int parent2 = 2131296813;
    public static final int parent3 = 2131296814;
    public static final int parent4 = 2131296815;
    public static final int parent5 = 2131296816;
    public static final int parent6 = 2131296817;
    public static final int parent7 = 2131296818;
    public static final int parent8 = 2131296819;
    public static final int parent9 = 2131296820;
    public static final int parentDel = 2131296821;
    public static final int parentPanel = 2131296822;
    public static final int parentRelative = 2131296823;
    public static final int parentText = 2131296824;
    public static final int parent_matrix = 2131296825;
    public static final int password_toggle = 2131296826;
    public static final int path = 2131296827;
    public static final int pathRelative = 2131296828;
    public static final int pay_tax_view = 2131296829;
    public static final int peekHeight = 2131296830;
    public static final int percent = 2131296831;
    public static final int permissionIcon = 2131296832;
    public static final int permissionText = 2131296833;
    public static final int permission_content_view = 2131296834;
    public static final int permission_list = 2131296835;
    public static final int permissionsLayout = 2131296836;
    public static final int personal_tax = 2131296837;
    public static final int personal_tax_view = 2131296838;
    public static final int pi = 2131296839;
    public static final int picker_day = 2131296840;
    public static final int picker_month = 2131296841;
    public static final int picker_year = 2131296842;
    public static final int pin = 2131296843;
    public static final int position = 2131296844;
    public static final int positiveBtn = 2131296845;
    public static final int positiveLayout = 2131296846;
    public static final int postLayout = 2131296847;
    public static final int practical_money = 2131296848;
    public static final int pre_money_view = 2131296849;
    public static final int pre_tax_money = 2131296850;
    public static final int privacy_webview = 2131296851;
    public static final int progress_bar = 2131296852;
    public static final int progress_circular = 2131296853;
    public static final int progress_horizontal = 2131296854;
    /**
     * proportion, total_loan_money and years are each followed directly by their _group and _title
     * ids. For these three names, _group is the name + 1 and _title is the name + 2, for example
     * proportion 2131296855, proportion_group 2131296856, proportion_title 2131296857.
     * interest_rate does not follow this pattern, because its _1 form sorts in between.
     */
    public static final int proportion = 2131296855;
    public static final int proportion_group = 2131296856;
    public static final int proportion_title = 2131296857;
    public static final int qi = 2131296858;
    public static final int quick_deductions_view = 2131296859;
    public static final int rB = 2131296860;
    public static final int radial = 2131296861;
    public static final int radio = 2131296862;
    public static final int rate_view = 2131296863;
    public static final int ratio = 2131296864;
    public static final int rectangle = 2131296865;
    public static final int rectangles = 2131296866;
    public static final int recycler_view = 2131296867;
    public static final int repayment_total = 2131296868;
    public static final int result = 2131296869;
    public static final int resultDecimal = 2131296870;
    /**
     * result_1 to result_6 are 2131296871 to 2131296876, followed by result_button_1 and
     * result_button_2 at 2131296877 and 2131296878. So result_button_N is result_N + 6 for N of 1
     * and 2. result and resultDecimal come before result_1, since 'D' (68) sorts before '_' (95).
     */
    public static final int result_1 = 2131296871;
    public static final int result_2 = 2131296872;
    public static final int result_3 = 2131296873;
    public static final int result_4 = 2131296874;
    public static final int result_5 = 2131296875;
    public static final int result_6 = 2131296876;
    public static final int result_button_1 = 2131296877;
    public static final int result_button_2 = 2131296878;
    public static final int result_group = 2131296879;
    public static final int result_state_view = 2131296880;
    public static final int result_view = 2131296881;
    public static final int reverseSawtooth = 2131296882;
    public static final int reward_points_view = 2131296883;
    public static final int right = 2131296884;
    public static final int rightToLeft = 2131296885;
    public static final int right_icon = 2131296886;
    public static final int right_side = 2131296887;
    public static final int ring = 2131296888;
    public static final int root = 2131296889;
    public static final int root_view = 2131296890;
    public static final int rounded = 2131296891;
    public static final int row_index_key = 2131296892;
    public static final int save_non_transition_alpha = 2131296893;
    public static final int save_overlay_view = 2131296894;
    public static final int save_picture = 2131296895;
    public static final int sawtooth = 2131296896;
    public static final int scale = 2131296897;
    public static final int science_menu = 2131296898;
    public static final int screen = 2131296899;
    public static final int scroll = 2131296900;
    public static final int scrollIndicatorDown = 2131296901;
    public static final int scrollIndicatorUp = 2131296902;
    /**
     * scrollView, scrollView1, scroll_view and scrollable (2131296903 to 2131296906) are four
     * distinct ids. 'V' (86) sorts before '_' (95), which sorts before 'a' (97). So scrollView and
     * scroll_view are two apart, and typing one for the other compiles but picks the wrong
     * identifier.
     */
    public static final int scrollView = 2131296903;
    public static final int scrollView1 = 2131296904;
    public static final int scroll_view = 2131296905;
    public static final int scrollable = 2131296906;
    public static final int search_badge = 2131296907;
    public static final int search_bar = 2131296908;
    public static final int search_button = 2131296909;
    public static final int search_close_btn = 2131296910;
    public static final int search_edit_frame = 2131296911;
    public static final int search_go_btn = 2131296912;
    public static final int search_mag_icon = 2131296913;
    public static final int search_plate = 2131296914;
    public static final int search_src_text = 2131296915;
    public static final int search_voice_btn = 2131296916;
    public static final int select_dialog_listview = 2131296917;
    public static final int selected = 2131296918;
    public static final int selection_type = 2131296919;
    public static final int settings_button = 2131296920;
    public static final int seven = 2131296921;
    public static final int shortcut = 2131296922;
    public static final int should_tax_money_view = 2131296923;
    public static final int should_tax_view = 2131296924;
    public static final int showCustom = 2131296925;
    public static final int showHome = 2131296926;
    public static final int showTitle = 2131296927;
    public static final int sin = 2131296928;
    public static final int six = 2131296929;
    public static final int skipCollapsed = 2131296930;
    public static final int slide = 2131296931;
    public static final int snackbar_action = 2131296932;
    public static final int snackbar_text = 2131296933;
    public static final int snap = 2131296934;
    public static final int snapMargins = 2131296935;
    public static final int son = 2131296936;
    public static final int son0 = 2131296937;
    public static final int son1 = 2131296938;
    public static final int son2 = 2131296939;
    public static final int son3 = 2131296940;
    public static final int son4 = 2131296941;
    public static final int son5 = 2131296942;
    public static final int son6 = 2131296943;
    public static final int son7 = 2131296944;
    public static final int son8 = 2131296945;
    public static final int son9 = 2131296946;
    public static final int sonDel = 2131296947;
    public static final int sound_button = 2131296948;
    public static final int spacer = 2131296949;
    public static final int special_effects_controller_view_tag = 2131296950;
    public static final int special_view = 2131296951;
    public static final int spline = 2131296952;
    public static final int split_action_bar = 2131296953;
    public static final int spread = 2131296954;
    public static final int spread_inside = 2131296955;
    public static final int sqrt = 2131296956;
    public static final int square = 2131296957;
    public static final int src_atop = 2131296958;
    public static final int src_in = 2131296959;
    public static final int src_over = 2131296960;
    public static final int srl_classics_arrow = 2131296961;
    public static final int srl_classics_center = 2131296962;
    public static final int srl_classics_progress = 2131296963;
    public static final int srl_classics_title = 2131296964;
    public static final int srl_classics_update = 2131296965;
    public static final int standard = 2131296966;
    public static final int start = 2131296967;
    public static final int startHorizontal = 2131296968;
    public static final int startToEnd = 2131296969;
    public static final int startVertical = 2131296970;
    public static final int start_button = 2131296971;
    public static final int staticLayout = 2131296972;
    public static final int staticPostLayout = 2131296973;
    public static final int status_bar_latest_event_content = 2131296974;
    public static final int stop = 2131296975;
    public static final int stretch = 2131296976;
    public static final int sub = 2131296977;
    public static final int submenuarrow = 2131296978;
    public static final int submit_area = 2131296979;
    public static final int success_count_view = 2131296980;
    public static final int surplus_total_view = 2131296981;
    public static final int sweep = 2131296982;
    public static final int symbol = 2131296983;
    public static final int tabMode = 2131296984;
    /**
     * The thirteen tag_ names occupy 2131296985 to 2131296997. Each value is distinct from every
     * other value in the class, so any two of these can serve side by side as separate int keys
     * without clashing.
     */
    public static final int tag_accessibility_actions = 2131296985;
    public static final int tag_accessibility_clickable_spans = 2131296986;
    public static final int tag_accessibility_heading = 2131296987;
    public static final int tag_accessibility_pane_title = 2131296988;
    public static final int tag_on_apply_window_listener = 2131296989;
    public static final int tag_on_receive_content_listener = 2131296990;
    public static final int tag_on_receive_content_mime_types = 2131296991;
    public static final int tag_screen_reader_focusable = 2131296992;
    public static final int tag_state_description = 2131296993;
    public static final int tag_transition_group = 2131296994;
    public static final int tag_unhandled_key_event_manager = 2131296995;
    public static final int tag_unhandled_key_listeners = 2131296996;
    public static final int tag_window_insets_animation_callback = 2131296997;
    public static final int tan = 2131296998;
    public static final int taxHeadLay = 2131296999;
    public static final int tax_money_view = 2131297000;
    public static final int tax_rate = 2131297001;
    public static final int tax_rate_view = 2131297002;
    public static final int tax_total_view = 2131297003;
    public static final int tax_view = 2131297004;
    public static final int test_checkbox_android_button_tint = 2131297005;
    public static final int test_checkbox_app_button_tint = 2131297006;
    public static final int test_radiobutton_android_button_tint = 2131297007;
    public static final int test_radiobutton_app_button_tint = 2131297008;
    /**
     * The text names show the full ordering rule. text2 (2131297010) comes right after text
     * because a digit comes first. Next come names with an uppercase letter after "text", from
     * textEnd to textView_message. text_input_ follows because of '_', and textinput_ comes last
     * because of the lowercase 'i'. So textinput_counter (2131297020) directly follows
     * text_input_start_icon (2131297019).
     */
    public static final int text = 2131297009;
    public static final int text2 = 2131297010;
    public static final int textEnd = 2131297011;
    public static final int textSpacerNoButtons = 2131297012;
    public static final int textSpacerNoTitle = 2131297013;
    public static final int textStart = 2131297014;
    public static final int textTop = 2131297015;
    public static final int textView_message = 2131297016;
    public static final int text_input_end_icon = 2131297017;
    public static final int text_input_error_icon = 2131297018;
    public static final int text_input_start_icon = 2131297019;
    public static final int textinput_counter = 2131297020;
    public static final int textinput_error = 2131297021;
    public static final int textinput_helper_text = 2131297022;
    public static final int textinput_placeholder = 2131297023;
    public static final int textinput_prefix_text = 2131297024;
    public static final int textinput_suffix_text = 2131297025;
    public static final int three = 2131297026;
    public static final int time = 2131297027;
    public static final int time_view = 2131297028;
    public static final int times_view = 2131297029;
    public static final int tip = 2131297030;
    public static final int tips_view = 2131297031;
    public static final int title = 2131297032;
    public static final int titleDividerNoCustom = 2131297033;
    public static final int title_bar = 2131297034;
    public static final int title_template = 2131297035;
    public static final int title_view = 2131297036;
    public static final int toggle = 2131297037;
    public static final int tools_button = 2131297038;
    public static final int top = 2131297039;
    public static final int topPanel = 2131297040;
    public static final int top_view = 2131297041;
    public static final int total_loan_money = 2131297042;
    public static final int total_loan_money_group = 2131297043;
    public static final int total_loan_money_title = 2131297044;
    public static final int total_loan_view = 2131297045;
    public static final int touch_outside = 2131297046;
    public static final int transitionToEnd = 2131297047;
    public static final int transitionToStart = 2131297048;
    public static final int transition_current_scene = 2131297049;
    public static final int transition_layout_save = 2131297050;
    public static final int transition_position = 2131297051;
    public static final int transition_scene_layoutid_cache = 2131297052;
    public static final int transition_transform = 2131297053;
    public static final int triangle = 2131297054;
    /**
     * Twelve names with this prefix run consecutively from 2131297055 to 2131297066.
     * download_progress_new sits directly after download_progress, and download_success_size
     * directly after download_success, because a name sorts right after its own prefix.
     */
    public static final int tt_appdownloader_action = 2131297055;
    public static final int tt_appdownloader_desc = 2131297056;
    public static final int tt_appdownloader_download_progress = 2131297057;
    public static final int tt_appdownloader_download_progress_new = 2131297058;
    public static final int tt_appdownloader_download_size = 2131297059;
    public static final int tt_appdownloader_download_status = 2131297060;
    public static final int tt_appdownloader_download_success = 2131297061;
    public static final int tt_appdownloader_download_success_size = 2131297062;
    public static final int tt_appdownloader_download_success_status = 2131297063;
    public static final int tt_appdownloader_download_text = 2131297064;
    public static final int tt_appdownloader_icon = 2131297065;
    public static final int tt_appdownloader_root = 2131297066;
    /**
     * The tv names form two runs. tvBig to tvYears (2131297067 to 2131297093) have an uppercase
     * letter next. tv_app_detail to tv_prompt (2131297094 to 2131297103) follow because '_' sorts
     * after every uppercase letter. tvEnd_button and tvStart_button sit right after tvEnd and
     * tvStart, each the plain id + 1.
     */
    public static final int tvBig = 2131297067;
    public static final int tvContactUs = 2131297068;
    public static final int tvDays = 2131297069;
    public static final int tvEnd = 2131297070;
    public static final int tvEnd_button = 2131297071;
    public static final int tvGoodRecommend = 2131297072;
    public static final int tvHours = 2131297073;
    public static final int tvLeft = 2131297074;
    public static final int tvMessage = 2131297075;
    public static final int tvMinutes = 2131297076;
    public static final int tvMonths = 2131297077;
    public static final int tvName = 2131297078;
    public static final int tvNegativeBut = 2131297079;
    public static final int tvNum = 2131297080;
    public static final int tvPositiveBut = 2131297081;
    public static final int tvPrivite = 2131297082;
    public static final int tvRemark = 2131297083;
    public static final int tvRight = 2131297084;
    public static final int tvSeconds = 2131297085;
    public static final int tvStart = 2131297086;
    public static final int tvStart_button = 2131297087;
    public static final int tvText = 2131297088;
    public static final int tvTitle = 2131297089;
    public static final int tvUserAgreeMent = 2131297090;
    public static final int tvVersionNun = 2131297091;
    public static final int tvWeeks = 2131297092;
    public static final int tvYears = 2131297093;
    public static final int tv_app_detail = 2131297094;
    public static final int tv_app_developer = 2131297095;
    public static final int tv_app_name = 2131297096;
    public static final int tv_app_privacy = 2131297097;
    public static final int tv_app_version = 2131297098;
    public static final int tv_empty = 2131297099;
    public static final int tv_give_up = 2131297100;
    public static final int tv_permission_description = 2131297101;
    public static final int tv_permission_title = 2131297102;
    public static final int tv_prompt = 2131297103;
    public static final int two = 2131297104;
    public static final int unchecked = 2131297105;
    public static final int uniform = 2131297106;
    public static final int unlabeled = 2131297107;
    public static final int up = 2131297108;
    public static final int useLogo = 2131297109;
    /**
     * value_1 to value_7 run from 2131297110 to 2131297116, so value_N is value_1 + N - 1. For
     * example, value_4 is 2131297110 + 3 = 2131297113. view_offset_helper follows directly, so an
     * offset of 7 from value_1 already leaves the run.
     */
    public static final int value_1 = 2131297110;
    public static final int value_2 = 2131297111;
    public static final int value_3 = 2131297112;
    public static final int value_4 = 2131297113;
    public static final int value_5 = 2131297114;
    public static final int value_6 = 2131297115;
    public static final int value_7 = 2131297116;
    public static final int view_offset_helper = 2131297117;
    public static final int view_pager = 2131297118;
    public static final int view_tree_lifecycle_owner = 2131297119;
    public static final int view_tree_saved_state_registry_owner = 2131297120;
    public static final int view_tree_view_model_store_owner = 2131297121;
    public static final int visible = 2131297122;
    public static final int visible_removing_fragment_view_tag = 2131297123;
    public static final int weight_mode_1_menu = 2131297124;
    public static final int weight_mode_2_menu = 2131297125;
    public static final int weight_title_view = 2131297126;
    public static final int weight_unit_view = 2131297127;
    public static final int weight_value_view = 2131297128;
    public static final int widget_view = 2131297129;
    public static final int withText = 2131297130;
    public static final int withinBounds = 2131297131;
    public static final int wrap = 2131297132;
    public static final int wrap_content = 2131297133;
    public static final int xiong = 2131297134;
    /**
     * The three year_money_ names precede years and its _group and _title ids, because '_' (95)
     * sorts before 's' (115). year_money_view (2131297137) is therefore directly followed by years
     * (2131297138).
     */
    public static final int year_money_cal_group = 2131297135;
    public static final int year_money_title = 2131297136;
    public static final int year_money_view = 2131297137;
    public static final int years = 2131297138;
    public static final int years_group = 2131297139;
    public static final int years_title = 2131297140;
    public static final int zero = 2131297141;
    public static final int zero_corner_chip = 2131297142;
    /**
     * Highest value in the table, 2131297143. It is 887 above ALT's 2131296256, which matches 888
     * names at one value each. It lies below the int maximum of 2147483647, and ALT is positive,
     * so every value here is a positive int and ordinary signed comparison follows the table
     * order.
     */
    public static final int zhangfu = 2131297143;
}
