/*
 * Feeds a list of RSSItem into a RecyclerView, showing position 0 as a large header and every
 * other position as a plain row. For the header image, a background task fetches the first item's
 * page with Jsoup and takes the first picture inside its "content" element. It stores that URL in
 * the shared imageTop field, so later header binds load it straight through Picasso. Tapping the
 * header or a row opens DescriptionActivity with the item's link and title as extras. The date
 * shown on each entry is reformatted from the feed's pubDate text.
 */
package id.gits.lokerdir.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.squareup.picasso.Picasso;

import id.gits.lokerdir.DescriptionActivity;
import id.gits.lokerdir.R;
import id.gits.lokerdir.RSS2Parser.RSSItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<RSSItem> newsList;
    private int rowLayout;
    private Activity activity;

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder branches on them to
     * pick a layout.
     */
    private final int HEADER = 0;
    private final int ITEM = 1;

    /**
     * URL of the header picture. It stays null until a GetContentTask finds one, which that task
     * writes from its background thread, and after that it stays set for this adapter.
     */
    String imageTop = null;

    public NewsAdapter(List<RSSItem> newsList, int rowLayout, Activity activity) {
        this.newsList = newsList;
        this.rowLayout = rowLayout;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        // HEADER inflates row_list_header into a ViewHolderHeader; any other type inflates
        // row_list into a ViewHolderItem.
        if (type == HEADER) {
            View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_list_header,
                    viewGroup, false);
            viewHolder = new ViewHolderHeader(rowView);
        } else {
            View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_list, viewGroup, false);
            viewHolder = new ViewHolderItem(rowView);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Each holder is an instance of only one of the two classes, so at most one of these
        // branches runs per bind.
        if (viewHolder instanceof ViewHolderHeader) {
            headerHolder((ViewHolderHeader) viewHolder);
        }

        if (viewHolder instanceof ViewHolderItem) {
            itemHolder((ViewHolderItem) viewHolder, position);
        }
    }

    private void headerHolder(ViewHolderHeader viewHolder) {
        // The header always shows newsList.get(0) whatever the position; it is only bound at
        // position 0, which exists whenever the count is above zero.
        viewHolder.titleHeader.setText(newsList.get(0).getTitle());

        // Date untuk header
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        // The input is parsed in English as a pubDate of the form "EEE, d MMM yyyy HH:mm:ss Z" and
        // written back as "dd MMM yyyy" with Indonesian month names. On a ParseException tgl stays
        // empty, so the line reads as the author followed by " · ".
        Locale locale = new Locale("id", "ID");
        String tgl = "";

        try {
            Date date = inputFormat.parse(newsList.get(0).getDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", locale);
            tgl += outputFormat.format(date);
        } catch (ParseException e) {
            Log.d("Error date", e.getMessage());
        }
        // A final copy of tgl, so the click listener below can read it.
        final String dateText = tgl;
        viewHolder.authorHeader.setText(newsList.get(0).getAuthor() + " \u00b7 " + tgl);


        // The first bind starts a page fetch. Once that fetch has set imageTop, later binds skip
        // the network and load the cached URL directly.
        if (imageTop != null) {
            Picasso.with(activity).load(imageTop).into(viewHolder.imgHeader);
            viewHolder.imgHeader.setVisibility(View.VISIBLE);
        } else {
            new GetContentTask(viewHolder.imgHeader).execute(newsList.get(0).getLink().toString());
        }

        // The whole header is clickable. Besides url and title, it sends an author extra built as
        // the author name, then " | ", then the formatted date.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = newsList.get(0).getLink().toString();
                String title = newsList.get(0).getTitle();
                String author = newsList.get(0).getAuthor() + " | " + dateText;

                Intent intent = new Intent(activity, DescriptionActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.putExtra("author", author);
                activity.startActivity(intent);

            }
        });

    }

    private void itemHolder(ViewHolderItem viewHolder, int position) {

        if (position == getItemCount()) {
            return;
        }

        // Positions reaching here start at 1, because position 0 is always the header, so rows map
        // straight onto newsList indexes 1 to size-1.
        final RSSItem item = newsList.get(position);

        // Holders are recycled, so both branches are needed. Without the VISIBLE branch, a row
        // reused after an item with a null title would keep its views hidden.
        if (item.getTitle() == null) {
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.authorDate.setVisibility(View.GONE);
        } else {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.authorDate.setVisibility(View.VISIBLE);
        }

        // Date untuk item
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        Locale locale = new Locale("id", "ID");
        String tgl = "";

        try {
            Date date = inputFormat.parse(item.getDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", locale);
            tgl += outputFormat.format(date);
        } catch (ParseException e) {
            Log.d("Error date", e.getMessage());
        }

        viewHolder.title.setText(item.getTitle());
        viewHolder.authorDate.setText(item.getAuthor() + " \u00b7 " + tgl);

        // A row click sends only url and title; unlike the header, it sends no author extra.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getLink().toString();

                Intent intent = new Intent(activity, DescriptionActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", item.getTitle());
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The header is list item 0 and not an extra row, so the count equals the list size; for
        // example, 5 items give 1 header and 4 rows.
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives HEADER (0), and positions 1, 2 and so on give ITEM (1).
        return position == 0 ? HEADER : ITEM;
    }

    /**
     * Holds one row's views, filled by ButterKnife.inject in the constructor; imgDescription is
     * optional and may be null.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout) LinearLayout layout;
        @InjectView(R.id.title) TextView title;
        @InjectView(R.id.category) TextView category;
        @InjectView(R.id.gov) TextView gov;
        @InjectView(R.id.authorDate) TextView authorDate;
        @Optional @InjectView(R.id.img_description) ImageView imgDescription;
        /**
         * This declares its own itemView field, which hides the superclass field of the same name;
         * the constructor sets it to the same view.
         */
        public View itemView;

        public ViewHolderItem(View v) {
            super(v);
            itemView = v;
            ButterKnife.inject(this, v);
        }

    }

    /**
     * Holds the header's picture, category, title and author/date views, all of them required by
     * the injector.
     */
    public static class ViewHolderHeader extends RecyclerView.ViewHolder {

        @InjectView(R.id.img_home) ImageView imgHeader;
        @InjectView(R.id.categoryHeader) TextView categoryHeader;
        @InjectView(R.id.titleHeader) TextView titleHeader;
        @InjectView(R.id.authorDateHeader) TextView authorHeader;
        public View itemView;

        public ViewHolderHeader(View v) {
            super(v);
            itemView = v;
            ButterKnife.inject(this, v);
        }

    }

    /* Implementasi mengambil image dari description dengan Jsoup */
    private class GetContentTask extends AsyncTask<String, Void, String> {

        /**
         * The header ImageView captured when the task is created; onPostExecute loads the found
         * picture into it.
         */
        ImageView ivImage;

        public GetContentTask(ImageView ivImage) {
            this.ivImage = ivImage;
        }

        /**
         * The page at params[0] is fetched and its first element with class "content" is searched
         * for img tags. The first src containing .png, .jpg, .jpeg or .gif in any case wins, so
         * "a/photo.JPG" matches and "a/photo.webp" does not. That URL is cached in imageTop and
         * returned. With no content element, no matching image, or any exception (which is
         * printed), the method returns null.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                final Document doc = Jsoup.connect(params[0]).get();

                Elements elements = doc.getElementsByClass("content");

                if (elements.size() > 0) {
                    Elements images = elements.get(0).select("img[src~=(?i)\\.(png|jpe?g|gif)]");
                    if (images.size() > 0) {
                        Element image = images.get(0);
                        imageTop = image.attr("src");
                        return imageTop;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        /**
         * This runs on the UI thread and checks the shared imageTop field rather than the returned
         * value. When it is set, it loads the picture and makes the view visible.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (imageTop != null && ivImage != null) {
                Picasso.with(activity).load(imageTop).into(ivImage);
                ivImage.setVisibility(View.VISIBLE);
            }


        }
    }

}
