package com.galvivex.astep.gqwzw;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int atk_down=0x7f020000;
        public static final int atk_up=0x7f020001;
        public static final int ball=0x7f020002;
        public static final int d_down=0x7f020003;
        public static final int fx=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int jxb=0x7f020006;
        public static final int jxbs=0x7f020007;
        public static final int l_d=0x7f020008;
        public static final int l_down=0x7f020009;
        public static final int l_l_down=0x7f02000a;
        public static final int l_r_down=0x7f02000b;
        public static final int l_u=0x7f02000c;
        public static final int left=0x7f02000d;
        public static final int mrole=0x7f02000e;
        public static final int r_d=0x7f02000f;
        public static final int r_down=0x7f020010;
        public static final int r_u=0x7f020011;
        public static final int right=0x7f020012;
        public static final int s_all=0x7f020013;
        public static final int s_all_down=0x7f020014;
        public static final int s_big=0x7f020015;
        public static final int s_big_down=0x7f020016;
        public static final int s_fire=0x7f020017;
        public static final int s_ice=0x7f020018;
        public static final int s_lighting=0x7f020019;
        public static final int tjd=0x7f02001a;
        public static final int tnl=0x7f02001b;
        public static final int u_down=0x7f02001c;
        public static final int w_fire=0x7f02001d;
        public static final int w_ice=0x7f02001e;
        public static final int w_icedown=0x7f02001f;
        public static final int w_lighting=0x7f020020;
        public static final int w_xyj=0x7f020021;
        public static final int wxg=0x7f020022;
    }
    public static final class id {
        public static final int ani_atk=0x7f08000a;
        public static final int ani_fx=0x7f080000;
        public static final int btn_atk_down=0x7f08000b;
        public static final int btn_ball=0x7f080001;
        public static final int btn_bigs_down=0x7f080014;
        public static final int btn_d_down=0x7f080005;
        public static final int btn_l_d=0x7f080007;
        public static final int btn_l_down=0x7f080002;
        public static final int btn_l_u=0x7f080006;
        public static final int btn_left=0x7f08000e;
        public static final int btn_r_d=0x7f080009;
        public static final int btn_r_down=0x7f080004;
        public static final int btn_r_u=0x7f080008;
        public static final int btn_right=0x7f08000f;
        public static final int btn_s_big=0x7f08000d;
        public static final int btn_s_down=0x7f080015;
        public static final int btn_s_ice=0x7f08000c;
        public static final int btn_shop_down=0x7f080011;
        public static final int btn_system_down=0x7f080010;
        public static final int btn_u_down=0x7f080003;
        public static final int btn_w_down=0x7f080013;
        public static final int btn_w_ice=0x7f080012;
        public static final int menu_settings=0x7f080018;
        public static final int mrole=0x7f080016;
        public static final int tnl=0x7f080017;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int gamekey=0x7f030001;
        public static final int icon=0x7f030002;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class raw {
        public static final int bg1=0x7f040000;
        public static final int bigskill=0x7f040001;
        public static final int boss_atk1=0x7f040002;
        public static final int boss_atk2=0x7f040003;
        public static final int boss_stand1=0x7f040004;
        public static final int boss_stand2=0x7f040005;
        public static final int catk=0x7f040006;
        public static final int cbigskill=0x7f040007;
        public static final int change=0x7f040008;
        public static final int changewp=0x7f040009;
        public static final int click=0x7f04000a;
        public static final int clock_die=0x7f04000b;
        public static final int clock_move=0x7f04000c;
        public static final int dcjgq_atk=0x7f04000d;
        public static final int dcjgq_hold=0x7f04000e;
        public static final int doc_zh1=0x7f04000f;
        public static final int doc_zh2=0x7f040010;
        public static final int dog_atk1=0x7f040011;
        public static final int dog_atk2=0x7f040012;
        public static final int dog_die=0x7f040013;
        public static final int gogogo=0x7f040014;
        public static final int hiton1=0x7f040015;
        public static final int hiton2=0x7f040016;
        public static final int hiton3=0x7f040017;
        public static final int hiton4=0x7f040018;
        public static final int jxb_atk1=0x7f040019;
        public static final int jxb_atk2=0x7f04001a;
        public static final int jxb_die=0x7f04001b;
        public static final int jxb_stand1=0x7f04001c;
        public static final int jxb_stand2=0x7f04001d;
        public static final int jxbs_move=0x7f04001e;
        public static final int mouse_atk=0x7f04001f;
        public static final int mouse_die=0x7f040020;
        public static final int mouse_move=0x7f040021;
        public static final int mrole_hurt1=0x7f040022;
        public static final int mrole_hurt2=0x7f040023;
        public static final int mrole_natk=0x7f040024;
        public static final int mroledead=0x7f040025;
        public static final int npc1=0x7f040026;
        public static final int npc2=0x7f040027;
        public static final int npc3=0x7f040028;
        public static final int summer=0x7f040029;
        public static final int tujidui_die1=0x7f04002a;
        public static final int tujidui_die2=0x7f04002b;
        public static final int tujidui_stand1=0x7f04002c;
        public static final int tujidui_stand2=0x7f04002d;
        public static final int tujiduiatk1=0x7f04002e;
        public static final int tujiduiatk2=0x7f04002f;
        public static final int use_bld=0x7f040030;
        public static final int warnning1=0x7f040031;
        public static final int warnning2=0x7f040032;
        public static final int weixiugong_die=0x7f040033;
        public static final int weixiugong_stand1=0x7f040034;
        public static final int weixiugong_stand2=0x7f040035;
        public static final int weixiugongatk1=0x7f040036;
        public static final int weixiugongatk2=0x7f040037;
        public static final int wp1=0x7f040038;
        public static final int wp2=0x7f040039;
        public static final int wp3=0x7f04003a;
        public static final int wp4=0x7f04003b;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int text_exit_button=0x7f050004;
        public static final int text_exit_button2=0x7f050005;
        public static final int text_exit_mation=0x7f050006;
        public static final int text_exit_title=0x7f050003;
        public static final int inpay_title=0x7f050007;
        public static final int pay1=0x7f050008;
        public static final int pay2=0x7f050009;
        public static final int pay3=0x7f05000a;
        public static final int pay4=0x7f05000b;
        public static final int pay5=0x7f05000c;
        public static final int pay6=0x7f05000d;
        public static final int pay7=0x7f05000e;
        public static final int pay8=0x7f05000f;
        public static final int pay9=0x7f050010;
        public static final int pay10=0x7f050011;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
