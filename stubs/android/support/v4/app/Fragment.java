// Stand-in for the support library's Fragment: a framework Fragment whose lifecycle calls reach
// the support names: a(inflater, container, state) creates the view, a(state) create, t() resume,
// u() pause, v() destroy. The base versions do nothing.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        t();
    }

    public void t() {
    }

    @Override
    public void onPause() {
        u();
        super.onPause();
    }

    public void u() {
    }

    @Override
    public void onDestroy() {
        v();
        super.onDestroy();
    }

    public void v() {
    }
}
