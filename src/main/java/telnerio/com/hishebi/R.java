package telnerio.com.hishebi;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int bounce = 0x7f01000c;

    public static final int click_animation = 0x7f010019;

    public static final int clickanim = 0x7f01001a;

    public static final int fadein = 0x7f01001f;

    public static final int item_animation_fall_down = 0x7f010021;

    public static final int layout_animation = 0x7f010022;

    public static final int zoom_in_out = 0x7f010036;
  }

  public static final class attr {
    private attr() {}

    public static final int gnt_template_type = 0x7f040271;

    public static final int outlineColor = 0x7f040402;

    public static final int outlineSize = 0x7f040403;
  }

  public static final class color {
    private color() {}

    public static final int apr = 0x7f06001d;

    public static final int attend = 0x7f06001e;

    public static final int aug = 0x7f06001f;

    public static final int black = 0x7f060024;

    public static final int blue = 0x7f060025;

    public static final int dec = 0x7f060045;

    public static final int fab = 0x7f060072;

    public static final int gnt_ad_green = 0x7f060075;

    public static final int gnt_gray = 0x7f060076;

    public static final int gnt_test_background_color = 0x7f060077;

    public static final int gnt_white = 0x7f060078;

    public static final int green = 0x7f060079;

    public static final int jan = 0x7f06007d;

    public static final int jul = 0x7f06007e;

    public static final int jun = 0x7f06007f;

    public static final int mar = 0x7f060234;

    public static final int may = 0x7f0602d9;

    public static final int nov = 0x7f060314;

    public static final int oct = 0x7f060315;

    public static final int purple_200 = 0x7f060323;

    public static final int purple_500 = 0x7f060324;

    public static final int purple_700 = 0x7f060325;

    public static final int red = 0x7f060326;

    public static final int sep = 0x7f06032d;

    public static final int teal_200 = 0x7f060339;

    public static final int teal_700 = 0x7f06033a;

    public static final int white = 0x7f06033f;

    public static final int yellow = 0x7f060340;
  }

  public static final class dimen {
    private dimen() {}

    public static final int gnt_ad_indicator_height = 0x7f070095;

    public static final int gnt_ad_indicator_text_size = 0x7f070096;

    public static final int gnt_ad_indicator_top_margin = 0x7f070097;

    public static final int gnt_ad_indicator_width = 0x7f070098;

    public static final int gnt_default_margin = 0x7f070099;

    public static final int gnt_no_margin = 0x7f07009a;

    public static final int gnt_no_size = 0x7f07009b;

    public static final int gnt_text_row_weight = 0x7f07009c;

    public static final int gnt_text_size_large = 0x7f07009d;

    public static final int gnt_text_size_small = 0x7f07009e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_content_copy_24 = 0x7f08007c;

    public static final int bell = 0x7f08007d;

    public static final int blue_gradient_shape = 0x7f08007e;

    public static final int delete_button_bg_round = 0x7f0800a1;

    public static final int dotted_line = 0x7f0800a7;

    public static final int excel = 0x7f0800a8;

    public static final int gnt_outline_shape = 0x7f0800a9;

    public static final int gnt_rounded_corners_shape = 0x7f0800aa;

    public static final int hishebi_online_logo = 0x7f0800ad;

    public static final int ic_bank = 0x7f0800b0;

    public static final int ic_baseline_about = 0x7f0800b1;

    public static final int ic_baseline_add_24 = 0x7f0800b2;

    public static final int ic_baseline_android = 0x7f0800b3;

    public static final int ic_baseline_arrow_left_24 = 0x7f0800b4;

    public static final int ic_baseline_backup_24 = 0x7f0800b5;

    public static final int ic_baseline_backup_restore_24 = 0x7f0800b6;

    public static final int ic_baseline_close_24 = 0x7f0800b7;

    public static final int ic_baseline_delete_24 = 0x7f0800b8;

    public static final int ic_baseline_exit = 0x7f0800b9;

    public static final int ic_baseline_feedback = 0x7f0800ba;

    public static final int ic_baseline_privacy_tip_24 = 0x7f0800bb;

    public static final int ic_baseline_share_24 = 0x7f0800bc;

    public static final int ic_baseline_update_24 = 0x7f0800bd;

    public static final int ic_budget = 0x7f0800be;

    public static final int ic_calculator_24 = 0x7f0800bf;

    public static final int ic_counter = 0x7f0800c8;

    public static final int ic_telnerio_white = 0x7f0800c9;

    public static final int ic_expand_less = 0x7f0800ca;

    public static final int ic_expand_more = 0x7f0800cb;

    public static final int ic_expend_more = 0x7f0800cc;

    public static final int ic_facebook = 0x7f0800cd;

    public static final int ic_facebookpng = 0x7f0800ce;

    public static final int ic_fb_page = 0x7f0800cf;

    public static final int ic_header_logo = 0x7f0800d0;

    public static final int ic_launcher = 0x7f0800d2;

    public static final int ic_launcher_round = 0x7f0800d3;

    public static final int ic_linkdin = 0x7f0800d4;

    public static final int ic_menu_24dp = 0x7f0800d8;

    public static final int ic_more = 0x7f0800d9;

    public static final int ic_notebook = 0x7f0800de;

    public static final int ic_notif_badge = 0x7f0800df;

    public static final int ic_pdf = 0x7f0800e0;

    public static final int ic_savings = 0x7f0800e1;

    public static final int ic_savings_money = 0x7f0800e2;

    public static final int ic_terms = 0x7f0800e4;

    public static final int ic_watch_tutorial = 0x7f0800e5;

    public static final int ic_whatsapppng = 0x7f0800e6;

    public static final int ic_yt = 0x7f0800e7;

    public static final int lenadena = 0x7f0800e9;

    public static final int local_backup = 0x7f0800ea;

    public static final int minus = 0x7f080100;

    public static final int money = 0x7f080101;

    public static final int monthly_calender = 0x7f080102;

    public static final int notification_icon = 0x7f080130;

    public static final int placeholder = 0x7f08013e;

    public static final int plus = 0x7f08013f;

    public static final int red_gradient_shape = 0x7f080141;

    public static final int search = 0x7f080142;

    public static final int store_outline_user = 0x7f080145;

    public static final int todys_calender = 0x7f080147;

    public static final int wallet = 0x7f08014a;

    public static final int year_calender = 0x7f08014b;
  }

  public static final class font {
    private font() {}

    public static final int li_ador_noirrit_regular = 0x7f090000;

    public static final int siyamrupali = 0x7f090001;
  }

  public static final class id {
    private id() {}

    public static final int CardView1 = 0x7f0a0004;

    public static final int MoreApp = 0x7f0a0007;

    public static final int about = 0x7f0a0010;

    public static final int accountNumber = 0x7f0a0034;

    public static final int adContainerView = 0x7f0a004c;

    public static final int adViewContainer = 0x7f0a004d;

    public static final int ad_notification_view = 0x7f0a004e;

    public static final int ad_view_container = 0x7f0a004f;

    public static final int addActionButton = 0x7f0a0051;

    public static final int addBank = 0x7f0a0052;

    public static final int addBudget = 0x7f0a0053;

    public static final int addDena = 0x7f0a0054;

    public static final int addExpenseCard = 0x7f0a0055;

    public static final int addIncome = 0x7f0a0056;

    public static final int addIncomeCard = 0x7f0a0057;

    public static final int addItem = 0x7f0a0058;

    public static final int addNote = 0x7f0a0059;

    public static final int addPowFlotingActionButton = 0x7f0a005a;

    public static final int addUser = 0x7f0a005b;

    public static final int address = 0x7f0a005c;

    public static final int adsContainer = 0x7f0a005f;

    public static final int adsImageView = 0x7f0a0060;

    public static final int adsLayout = 0x7f0a0061;

    public static final int amount = 0x7f0a0067;

    public static final int amountTV = 0x7f0a0068;

    public static final int animationLayout = 0x7f0a006c;

    public static final int animationView = 0x7f0a006d;

    public static final int appBarLayout = 0x7f0a0070;

    public static final int app_version = 0x7f0a0071;

    public static final int aprilCash = 0x7f0a0072;

    public static final int aprilDeu = 0x7f0a0073;

    public static final int aprilIncome = 0x7f0a0074;

    public static final int augCash = 0x7f0a0078;

    public static final int augDeu = 0x7f0a0079;

    public static final int augIncome = 0x7f0a007a;

    public static final int background = 0x7f0a0081;

    public static final int backup = 0x7f0a0082;

    public static final int backupLocationTv = 0x7f0a0083;

    public static final int backupResultTv = 0x7f0a0084;

    public static final int badge = 0x7f0a0085;

    public static final int bankName = 0x7f0a0086;

    public static final int body = 0x7f0a008e;

    public static final int btnCancel = 0x7f0a0099;

    public static final int btnGetPremium = 0x7f0a009a;

    public static final int budgetName = 0x7f0a009b;

    public static final int budgetTotalAmount = 0x7f0a009c;

    public static final int budget_card = 0x7f0a009d;

    public static final int budget_name = 0x7f0a009e;

    public static final int buttonCancel = 0x7f0a009f;

    public static final int buttonOk = 0x7f0a00a0;

    public static final int call = 0x7f0a00c4;

    public static final int cancelButton = 0x7f0a00c6;

    public static final int card4 = 0x7f0a00c9;

    public static final int card5 = 0x7f0a00ca;

    public static final int card6 = 0x7f0a00cb;

    public static final int clearAll = 0x7f0a00d9;

    public static final int close = 0x7f0a00de;

    public static final int closeBTN = 0x7f0a00df;

    public static final int content = 0x7f0a00e6;

    public static final int contentTextView = 0x7f0a00e8;

    public static final int copytext = 0x7f0a00ec;

    public static final int create = 0x7f0a00f0;

    public static final int cta = 0x7f0a00f1;

    public static final int currentBalance = 0x7f0a00f2;

    public static final int dashlayout = 0x7f0a00f8;

    public static final int date = 0x7f0a00f9;

    public static final int dateEt = 0x7f0a00fa;

    public static final int dateTV = 0x7f0a00fb;

    public static final int dateTextView = 0x7f0a00fc;

    public static final int daypicker = 0x7f0a00fe;

    public static final int decemberCash = 0x7f0a0101;

    public static final int decemberDeu = 0x7f0a0102;

    public static final int decemberIncome = 0x7f0a0103;

    public static final int deleteEntryId = 0x7f0a0106;

    public static final int denapaowna_text = 0x7f0a0108;

    public static final int details = 0x7f0a010f;

    public static final int drawer_layout = 0x7f0a0129;

    public static final int earnOrExp = 0x7f0a012b;

    public static final int exitid = 0x7f0a013d;

    public static final int expand_button_a = 0x7f0a013f;

    public static final int expand_button_b = 0x7f0a0140;

    public static final int exportExcel = 0x7f0a0142;

    public static final int exportPDF = 0x7f0a0143;

    public static final int fabCash = 0x7f0a0144;

    public static final int fabDeu = 0x7f0a0145;

    public static final int facebook_link = 0x7f0a0146;

    public static final int facebook_page_link = 0x7f0a0147;

    public static final int faq = 0x7f0a0149;

    public static final int fb_group = 0x7f0a014a;

    public static final int febIncome = 0x7f0a014b;

    public static final int feedbackid = 0x7f0a014c;

    public static final int fiftyEt = 0x7f0a014d;

    public static final int fiftyTotal = 0x7f0a014e;

    public static final int fileNotFoundLayout = 0x7f0a014f;

    public static final int fileSize = 0x7f0a0150;

    public static final int filterOption = 0x7f0a0155;

    public static final int fiveEt = 0x7f0a015b;

    public static final int fiveHandradTotal = 0x7f0a015c;

    public static final int fiveHundredEt = 0x7f0a015d;

    public static final int fiveTotal = 0x7f0a015e;

    public static final int floating_action_button = 0x7f0a0162;

    public static final int frontIcon = 0x7f0a0165;

    public static final int headline = 0x7f0a0173;

    public static final int highEndAndroid_BackupLayout = 0x7f0a0176;

    public static final int hishebiAdsLayout = 0x7f0a0177;

    public static final int hishebi_online = 0x7f0a0178;

    public static final int historyRecyclerView = 0x7f0a0179;

    public static final int hundredEt = 0x7f0a017f;

    public static final int ic_notification_badge = 0x7f0a0180;

    public static final int icon = 0x7f0a0181;

    public static final int image = 0x7f0a0188;

    public static final int imageView2 = 0x7f0a0189;

    public static final int indic = 0x7f0a018e;

    public static final int inkdin_link = 0x7f0a0190;

    public static final int itemCard = 0x7f0a0194;

    public static final int ivPremiumIcon = 0x7f0a0196;

    public static final int janCash = 0x7f0a0197;

    public static final int janDeu = 0x7f0a0198;

    public static final int janIncome = 0x7f0a0199;

    public static final int julyCash = 0x7f0a019a;

    public static final int julyDeu = 0x7f0a019b;

    public static final int julyIncome = 0x7f0a019c;

    public static final int juneCash = 0x7f0a019f;

    public static final int juneDeu = 0x7f0a01a0;

    public static final int juneIncome = 0x7f0a01a1;

    public static final int l1 = 0x7f0a01a2;

    public static final int l2 = 0x7f0a01a3;

    public static final int lastMonthBalance = 0x7f0a01a5;

    public static final int lenaDenaCard = 0x7f0a01aa;

    public static final int linearLayout = 0x7f0a01af;

    public static final int linearLayout1 = 0x7f0a01b0;

    public static final int linearLayout2 = 0x7f0a01b1;

    public static final int linearLayout4 = 0x7f0a01b2;

    public static final int linearLayout6 = 0x7f0a01b3;

    public static final int linearLayout7 = 0x7f0a01b4;

    public static final int linearLayout8 = 0x7f0a01b5;

    public static final int linearLayout9 = 0x7f0a01b6;

    public static final int ll1 = 0x7f0a01ba;

    public static final int loanSummery = 0x7f0a01bb;

    public static final int loanUserAddress = 0x7f0a01bc;

    public static final int loanUserName = 0x7f0a01bd;

    public static final int loanUserPhone = 0x7f0a01be;

    public static final int loan_U_Name = 0x7f0a01bf;

    public static final int loan_U_address = 0x7f0a01c0;

    public static final int loan_U_phone = 0x7f0a01c1;

    public static final int marchCash = 0x7f0a01c6;

    public static final int marchDeu = 0x7f0a01c7;

    public static final int marchIncome = 0x7f0a01c8;

    public static final int materialToolbar = 0x7f0a01cd;

    public static final int mayCash = 0x7f0a01e3;

    public static final int mayDeu = 0x7f0a01e4;

    public static final int mayIncome = 0x7f0a01e5;

    public static final int media_view = 0x7f0a01e7;

    public static final int menu_delete = 0x7f0a01e8;

    public static final int menu_edit = 0x7f0a01e9;

    public static final int menu_share = 0x7f0a01ea;

    public static final int menu_view = 0x7f0a01eb;

    public static final int message = 0x7f0a01ec;

    public static final int middle = 0x7f0a01ee;

    public static final int monthName = 0x7f0a01f0;

    public static final int monthPicker = 0x7f0a01f1;

    public static final int monthpicker = 0x7f0a01f8;

    public static final int more = 0x7f0a01f9;

    public static final int myDatePicker = 0x7f0a0213;

    public static final int my_template = 0x7f0a0214;

    public static final int name = 0x7f0a0215;

    public static final int nameTV = 0x7f0a0216;

    public static final int native_ad_view = 0x7f0a0217;

    public static final int navigation_view = 0x7f0a0221;

    public static final int noteContent = 0x7f0a022c;

    public static final int noteTitle = 0x7f0a022d;

    public static final int note_card = 0x7f0a022e;

    public static final int note_content = 0x7f0a022f;

    public static final int note_copy = 0x7f0a0230;

    public static final int note_fb_group = 0x7f0a0231;

    public static final int note_gonok_card = 0x7f0a0232;

    public static final int note_share = 0x7f0a0233;

    public static final int note_title = 0x7f0a0234;

    public static final int notif_alert = 0x7f0a0235;

    public static final int notification = 0x7f0a0236;

    public static final int notification_icon = 0x7f0a0238;

    public static final int novemberCash = 0x7f0a023b;

    public static final int novemberDeu = 0x7f0a023c;

    public static final int novemberIncome = 0x7f0a023d;

    public static final int octoberCash = 0x7f0a023e;

    public static final int octoberDeu = 0x7f0a023f;

    public static final int octoberIncome = 0x7f0a0240;

    public static final int oldBackup = 0x7f0a0245;

    public static final int oneEt = 0x7f0a0248;

    public static final int oneHandradTotal = 0x7f0a0249;

    public static final int oneTotal = 0x7f0a024a;

    public static final int onnano_hishab_layout = 0x7f0a024b;

    public static final int payingDateET = 0x7f0a0267;

    public static final int payingDatePicker = 0x7f0a0268;

    public static final int piechart = 0x7f0a026e;

    public static final int piechartCash = 0x7f0a026f;

    public static final int piechartExpense = 0x7f0a0270;

    public static final int piechartIncome = 0x7f0a0271;

    public static final int porisongkhan_layout = 0x7f0a0273;

    public static final int primary = 0x7f0a027c;

    public static final int privacy = 0x7f0a027d;

    public static final int quitApp = 0x7f0a0280;

    public static final int rating_bar = 0x7f0a0282;

    public static final int reason = 0x7f0a0284;

    public static final int reasonET = 0x7f0a0285;

    public static final int reasonEt = 0x7f0a0286;

    public static final int reasonTV = 0x7f0a0287;

    public static final int recyclerView = 0x7f0a0289;

    public static final int recycler_view = 0x7f0a028a;

    public static final int resetText = 0x7f0a028c;

    public static final int restoreEntryId = 0x7f0a028e;

    public static final int resultNotFound = 0x7f0a028f;

    public static final int row_two = 0x7f0a0298;

    public static final int savingsProfileName = 0x7f0a029c;

    public static final int savings_number = 0x7f0a029d;

    public static final int search = 0x7f0a02a6;

    public static final int searchView = 0x7f0a02a7;

    public static final int secondary = 0x7f0a02b2;

    public static final int selectRestore = 0x7f0a02b5;

    public static final int sendEmailBTN = 0x7f0a02b9;

    public static final int send_sms = 0x7f0a02ba;

    public static final int septemberCash = 0x7f0a02bb;

    public static final int septemberDeu = 0x7f0a02bc;

    public static final int septemberIncome = 0x7f0a02bd;

    public static final int serial_no = 0x7f0a02be;

    public static final int settings = 0x7f0a02bf;

    public static final int settings_menu = 0x7f0a02c0;

    public static final int shapeableImageView = 0x7f0a02c1;

    public static final int share = 0x7f0a02c2;

    public static final int shareBackupFile = 0x7f0a02c3;

    public static final int shareeEntryId = 0x7f0a02c6;

    public static final int slider_view = 0x7f0a02cf;

    public static final int sonchoy_card = 0x7f0a02d7;

    public static final int sortByExpense = 0x7f0a02d8;

    public static final int sortByIncome = 0x7f0a02d9;

    public static final int sortByincomeAndExpense = 0x7f0a02da;

    public static final int spinnerYears = 0x7f0a02df;

    public static final int tabLayout = 0x7f0a02f7;

    public static final int tenEt = 0x7f0a0306;

    public static final int tenTotal = 0x7f0a0307;

    public static final int terms_condition = 0x7f0a0308;

    public static final int thousandEt = 0x7f0a031a;

    public static final int thousandTotal = 0x7f0a031b;

    public static final int timestamp = 0x7f0a031d;

    public static final int title = 0x7f0a031e;

    public static final int titleTextView = 0x7f0a0320;

    public static final int todaysDate = 0x7f0a0322;

    public static final int topAppBar = 0x7f0a0325;

    public static final int totalAmmount = 0x7f0a0327;

    public static final int totalAmount = 0x7f0a0328;

    public static final int totalAmountEt = 0x7f0a0329;

    public static final int totalBalance = 0x7f0a032a;

    public static final int totalCash = 0x7f0a032b;

    public static final int totalDena = 0x7f0a032c;

    public static final int totalDenaAmmount = 0x7f0a032d;

    public static final int totalExpense = 0x7f0a032e;

    public static final int totalIncome = 0x7f0a032f;

    public static final int totalPaowna = 0x7f0a0330;

    public static final int totalPaownaAmmount = 0x7f0a0331;

    public static final int totalRemainingBalance = 0x7f0a0332;

    public static final int totalSavings = 0x7f0a0333;

    public static final int totalSavingsAmmount = 0x7f0a0334;

    public static final int totalSavingsAmount = 0x7f0a0335;

    public static final int tutorial = 0x7f0a0342;

    public static final int tvDialogDescription = 0x7f0a0343;

    public static final int tvDialogTitle = 0x7f0a0344;

    public static final int twantyTotal = 0x7f0a0345;

    public static final int twentyEt = 0x7f0a0346;

    public static final int twoEt = 0x7f0a0347;

    public static final int twoHandradTotal = 0x7f0a0348;

    public static final int twoHundredEt = 0x7f0a0349;

    public static final int twoTotal = 0x7f0a034a;

    public static final int updateBudget = 0x7f0a034f;

    public static final int updateSavingsProfile = 0x7f0a0350;

    public static final int userCard = 0x7f0a0352;

    public static final int view2 = 0x7f0a0355;

    public static final int viewPager = 0x7f0a0356;

    public static final int web = 0x7f0a0360;

    public static final int whatsapp_link = 0x7f0a0362;

    public static final int yearName = 0x7f0a036c;

    public static final int yearPicker = 0x7f0a036d;

    public static final int youtube_player_view = 0x7f0a036e;

    public static final int yt_link = 0x7f0a036f;
  }

  public static final class layout {
    private layout() {}

    public static final int about_app_layout = 0x7f0d001c;

    public static final int activity_backup_json_system = 0x7f0d001d;

    public static final int activity_browser = 0x7f0d001e;

    public static final int activity_budget = 0x7f0d001f;

    public static final int activity_budget_list_maker = 0x7f0d0020;

    public static final int activity_daily_statistics = 0x7f0d0021;

    public static final int activity_loan_user = 0x7f0d0022;

    public static final int activity_loan_user_details = 0x7f0d0023;

    public static final int activity_main = 0x7f0d0024;

    public static final int activity_monthly_statistics = 0x7f0d0025;

    public static final int activity_note = 0x7f0d0026;

    public static final int activity_note_view = 0x7f0d0027;

    public static final int activity_notification = 0x7f0d0028;

    public static final int activity_old_backup_system = 0x7f0d0029;

    public static final int activity_savings = 0x7f0d002a;

    public static final int activity_savings_details = 0x7f0d002b;

    public static final int activity_search = 0x7f0d002c;

    public static final int activity_splash_screen = 0x7f0d002d;

    public static final int activity_taka_gonok = 0x7f0d002e;

    public static final int activity_tutorial_payler_view = 0x7f0d002f;

    public static final int activity_yearly_statistics = 0x7f0d0030;

    public static final int add_bank_layout = 0x7f0d0031;

    public static final int add_loan_user_layout = 0x7f0d0032;

    public static final int add_savings_layout = 0x7f0d0033;

    public static final int backup_files_item_raw = 0x7f0d0035;

    public static final int bank_item_raw = 0x7f0d0036;

    public static final int bank_savingns_item_raw = 0x7f0d0037;

    public static final int banner_ad_item = 0x7f0d0038;

    public static final int budget_edit_layout = 0x7f0d003b;

    public static final int budget_insert_layout = 0x7f0d003c;

    public static final int budget_item_raw = 0x7f0d003d;

    public static final int budget_list_item_raw = 0x7f0d003e;

    public static final int budget_list_maker_edit_layout = 0x7f0d003f;

    public static final int budget_list_maker_insert_layout = 0x7f0d0040;

    public static final int custom_month_year_picker = 0x7f0d0042;

    public static final int dena_insert_layout = 0x7f0d0043;

    public static final int dena_paowna_edit_layout = 0x7f0d0044;

    public static final int dialog_loading = 0x7f0d0055;

    public static final int dialog_premium = 0x7f0d0056;

    public static final int edit_bank_layout = 0x7f0d0057;

    public static final int edit_savings_layout = 0x7f0d0058;

    public static final int exit_alert = 0x7f0d0059;

    public static final int expence_edit_layout = 0x7f0d005b;

    public static final int expense_insert_data_layout = 0x7f0d005c;

    public static final int fragment_dena = 0x7f0d005d;

    public static final int fragment_paowna = 0x7f0d005e;

    public static final int gnt_medium_template_view = 0x7f0d005f;

    public static final int gnt_small_template_view = 0x7f0d0060;

    public static final int header = 0x7f0d0061;

    public static final int history_item_raw = 0x7f0d0062;

    public static final int image_ads_item_raw = 0x7f0d0063;

    public static final int income_insert_data_layout = 0x7f0d0068;

    public static final int layout_notif_badge = 0x7f0d0069;

    public static final int loan_item_raw = 0x7f0d006a;

    public static final int loan_user_item_raw = 0x7f0d006b;

    public static final int native_ad_item = 0x7f0d009f;

    public static final int note_edit_layout = 0x7f0d00a0;

    public static final int note_insert_layout = 0x7f0d00a1;

    public static final int note_item_raw = 0x7f0d00a2;

    public static final int notification_details_alert_layout = 0x7f0d00a5;

    public static final int notification_item_raw = 0x7f0d00a6;

    public static final int paowna_insert_layout = 0x7f0d00b6;

    public static final int search_item_raw = 0x7f0d00c9;

    public static final int settings_activity = 0x7f0d00cd;

    public static final int update_loan_user_layout = 0x7f0d00d0;
  }

  public static final class menu {
    private menu() {}

    public static final int bank_item_menu = 0x7f0f0000;

    public static final int details_note_menu = 0x7f0f0001;

    public static final int item_menu = 0x7f0f0002;

    public static final int loan_user_item_menu = 0x7f0f0003;

    public static final int nav_manu = 0x7f0f0004;

    public static final int note_item_menu = 0x7f0f0005;

    public static final int notification_item_menu = 0x7f0f0006;

    public static final int other_avtivity_menu = 0x7f0f0007;

    public static final int sort_menu = 0x7f0f0008;

    public static final int taka_gonok_item_menu = 0x7f0f0009;

    public static final int top_app_bar = 0x7f0f000a;
  }

  public static final class raw {
    private raw() {}

    public static final int budget = 0x7f110001;

    public static final int budget_list_maker = 0x7f110002;

    public static final int daily_backups = 0x7f110003;

    public static final int data_inform = 0x7f110004;

    public static final int empty_data = 0x7f110005;

    public static final int no_notification = 0x7f110008;

    public static final int note_anim = 0x7f110009;

    public static final int savings = 0x7f11000a;
  }

  public static final class string {
    private string() {}

    public static final int add_cash_in = 0x7f12001b;

    public static final int add_dena_paowna = 0x7f12001c;

    public static final int add_item = 0x7f12001d;

    public static final int all_transaction = 0x7f12001e;

    public static final int app_name = 0x7f120020;

    public static final int backup_amp_restore = 0x7f120022;

    public static final int backup_data = 0x7f120023;

    public static final int backup_file_error = 0x7f120024;

    public static final int backup_old_backup_system_text = 0x7f120025;

    public static final int balance = 0x7f120026;

    public static final int call_now = 0x7f120039;

    public static final int cancel = 0x7f12003a;

    public static final int cash_in = 0x7f12003b;

    public static final int cash_out = 0x7f12003c;

    public static final int close = 0x7f120041;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120042;

    public static final int copy = 0x7f120055;

    public static final int dailay_income_expence_satistic = 0x7f120057;

    public static final int dd_mm_yyyy = 0x7f120058;

    public static final int default_web_client_id = 0x7f120059;

    public static final int delete = 0x7f12005a;

    public static final int developer_info = 0x7f12005c;

    public static final int edit = 0x7f12005d;

    public static final int enter_date = 0x7f12005e;

    public static final int enter_expense_reason = 0x7f12005f;

    public static final int enter_money_amount = 0x7f120060;

    public static final int enter_money_amount_correctly = 0x7f120061;

    public static final int enter_source_of_income = 0x7f120062;

    public static final int exit = 0x7f120065;

    public static final int export_excel = 0x7f120067;

    public static final int extended_fab_content_desc = 0x7f120069;

    public static final int extended_fab_label_dena = 0x7f12006a;

    public static final int extended_fab_label_paowna = 0x7f12006b;

    public static final int faq = 0x7f120071;

    public static final int feedback = 0x7f120073;

    public static final int file_backup_success = 0x7f120074;

    public static final int file_restore_success = 0x7f120075;

    public static final int filter = 0x7f120076;

    public static final int gcm_defaultSenderId = 0x7f120077;

    public static final int google_api_key = 0x7f120078;

    public static final int google_app_id = 0x7f120079;

    public static final int google_crash_reporting_api_key = 0x7f12007a;

    public static final int google_storage_bucket = 0x7f12007b;

    public static final int hishebi_online = 0x7f12007d;

    public static final int join_facebook_group = 0x7f120080;

    public static final int last_month_balance = 0x7f120081;

    public static final int loading = 0x7f120083;

    public static final int nav_close = 0x7f1200ed;

    public static final int nav_open = 0x7f1200ee;

    public static final int notification = 0x7f1200f0;

    public static final int only_cash_in = 0x7f1200fc;

    public static final int only_cash_out = 0x7f1200fd;

    public static final int other_apps = 0x7f1200fe;

    public static final int payable = 0x7f120104;

    public static final int privacy_policy = 0x7f12010d;

    public static final int project_id = 0x7f12010e;

    public static final int quit = 0x7f12010f;

    public static final int receivable = 0x7f120110;

    public static final int reset = 0x7f120111;

    public static final int savings = 0x7f120119;

    public static final int search = 0x7f12011a;

    public static final int select_date = 0x7f12011f;

    public static final int send_email = 0x7f120120;

    public static final int send_sms = 0x7f120121;

    public static final int settings = 0x7f120122;

    public static final int share = 0x7f120123;

    public static final int share_bn = 0x7f120124;

    public static final int sync_header = 0x7f12012f;

    public static final int sync_title = 0x7f120130;

    public static final int terms_amp_conditions = 0x7f120131;

    public static final int this_month_balance = 0x7f120132;

    public static final int this_month_cashIn = 0x7f120133;

    public static final int this_month_expense = 0x7f120134;

    public static final int title_activity_settings = 0x7f120135;

    public static final int top_notification_text = 0x7f120136;

    public static final int total = 0x7f120137;

    public static final int total_balance = 0x7f120138;

    public static final int total_dena = 0x7f120139;

    public static final int total_expense = 0x7f12013a;

    public static final int total_income = 0x7f12013b;

    public static final int total_paowna = 0x7f12013c;

    public static final int unlock_amazing_features_with_premium = 0x7f12013d;

    public static final int use_old_backup_system = 0x7f12013e;

    public static final int view = 0x7f120141;

    public static final int visit_website = 0x7f120142;

    public static final int want_to_exit_application = 0x7f120143;

    public static final int watch_tutorial = 0x7f120144;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Hishebi = 0x7f130256;

    public static final int roundedImageView = 0x7f130498;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] TemplateView = { 0x7f040271 };

    public static final int TemplateView_gnt_template_type = 0;

    public static final int[] TextViewOutline = { 0x01010161, 0x01010162, 0x01010163,
        0x01010164, 0x7f040402, 0x7f040403 };

    public static final int TextViewOutline_android_shadowColor = 0;

    public static final int TextViewOutline_android_shadowDx = 1;

    public static final int TextViewOutline_android_shadowDy = 2;

    public static final int TextViewOutline_android_shadowRadius = 3;

    public static final int TextViewOutline_outlineColor = 4;

    public static final int TextViewOutline_outlineSize = 5;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int file_paths = 0x7f150002;

    public static final int network_security_config = 0x7f150006;

    public static final int root_preferences = 0x7f150007;
  }
}
