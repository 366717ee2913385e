// Stand-in for the appcompat library's R: the drawer arrow's resource ids, taken from the app's R
// (the resources are declared in the app's res/values).
package android.support.v7.appcompat;

public final class R {

    public static final class attr {
        public static final int drawerArrowStyle = com.pellarex.losebellyfatnew.R.attr.drawerArrowStyle;
    }

    public static final class style {
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = com.pellarex.losebellyfatnew.R.style.Base_Widget_AppCompat_DrawerArrowToggle;
    }

    public static final class styleable {
        public static final int[] DrawerArrowToggle = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_thickness = com.pellarex.losebellyfatnew.R.styleable.DrawerArrowToggle_thickness;
    }
}
