/*
 * Shows one RSS job feed in a list, picking the feed URL from the string index passed in as
 * param1. onCreate reads the arguments, and onCreateView binds the views and starts loading
 * through initDisplay. The parser then reports back through callback. On success it fills the
 * RecyclerView and hides the spinner. On failure it hides the spinner and shows a retry button
 * that runs initDisplay again. The progress bar, list and retry button take turns being visible,
 * driven by these calls.
 */
package id.gits.lokerdir.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import id.gits.lokerdir.R;
import id.gits.lokerdir.RSS2Parser.RSSItem;
import id.gits.lokerdir.RSS2Parser.SimpleRss2Parser;
import id.gits.lokerdir.RSS2Parser.SimpleRss2ParserCallback;
import id.gits.lokerdir.adapter.NewsAdapter;
import id.gits.lokerdir.utils.Constant;

import java.util.List;

public class NewsFragment extends Fragment {
    @InjectView(R.id.recyclerview)
    RecyclerView mRecylerView;
    @InjectView(R.id.progressbar)
    ProgressBar progressBar;
    @InjectView(R.id.btn_try)
    Button btnTry;
    NewsAdapter mAdapter;

    /**
     * A retry runs the same load path as the first display, which hides this button again until
     * the next error.
     */
    @OnClick(R.id.btn_try)
    public void onTryClick(View v){
        initDisplay();
    }
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the feed index as a string, from "0" to "13", and initDisplay uses it to choose the
     * URL.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewsFragment.
     */
    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_news, container, false);
        // Binding must come before initDisplay, because initDisplay at once changes the visibility
        // of btnTry and progressBar.
        ButterKnife.inject(this,rootView);
        initDisplay();
        mRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecylerView.setItemAnimator(new DefaultItemAnimator());

        return  rootView;
    }

    /**
     * Both handlers change views owned by this fragment, so they rely on the views still being
     * bound when the parse finishes.
     */
    SimpleRss2ParserCallback callback = new SimpleRss2ParserCallback() {
        @Override
        public void onFeedParsed(List<RSSItem> items) {
            Log.d("items",items.toString());
            // Each successful load builds a new adapter from the parsed items, replacing any list
            // shown before.
            mAdapter = new NewsAdapter(items,R.layout.row_list,getActivity());
            mRecylerView.setAdapter(mAdapter);
            progressBar.setVisibility(View.GONE);
            mRecylerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Exception ex) {
            // The spinner is hidden here, but the list is not made visible; only the retry button
            // is shown.
            Log.wtf("error",ex.getMessage());
            progressBar.setVisibility(View.GONE);
            btnTry.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Resets the screen to its loading state, maps mParam1 to a feed URL and starts an
     * asynchronous parse that reports back to callback.
     */
    public void initDisplay(){
        btnTry.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        String url = null;
        // Indices map in order to the Constant feeds, for example "0" gives FEED_HOME and "3"
        // gives FEED_Broadcast. The comparison is on strings, so "03" matches none of them.
        if(mParam1.equals("0")){
            url = Constant.FEED_HOME;
        }else if(mParam1.equals("1")){
            url = Constant.FEED_BUMN;
        }else if(mParam1.equals("2")){
            url = Constant.FEED_Bank;
        }else if(mParam1.equals("3")){
            url = Constant.FEED_Broadcast;
        }else if(mParam1.equals("4")){
            url = Constant.FEED_Farmasi;
        }else if(mParam1.equals("5")){
            url = Constant.FEED_Manufaktur;
        }else if(mParam1.equals("6")){
            url = Constant.FEED_Minyak;
        }else if(mParam1.equals("7")){
            url = Constant.FEED_Nutrisi;
        }else if(mParam1.equals("8")){
            url = Constant.FEED_Otomotif;
        }else if(mParam1.equals("9")){
            url = Constant.FEED_Pemerintahan;
        }else if(mParam1.equals("10")){
            url = Constant.FEED_Penerbitan;
        }else if(mParam1.equals("11")){
            url = Constant.FEED_Property;
        }else if(mParam1.equals("12")){
            url = Constant.FEED_Telekomunikasi;
        }else if(mParam1.equals("13")){
            url = Constant.FEED_Transportasi;
        }
        // A new parser is made on each call, so every retry starts a fresh fetch.
        SimpleRss2Parser parser = new SimpleRss2Parser(url, callback);
        parser.parseAsync();
        progressBar.setVisibility(View.VISIBLE);
    }

}
