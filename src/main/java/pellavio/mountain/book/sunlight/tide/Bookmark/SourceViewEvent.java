/*
 * Turns raw HTML into colour-highlighted text on a background job and delivers it through the
 * EventBus as SourceViewEvent. The public constructor only queues an AnalyticsJob on the
 * application's job manager, and the object it makes carries no source itself. The job posts a
 * placeholder event as soon as it is added, then in onRun parses the HTML with Jsoup, blanks the
 * head and any script or noscript content, colours tags and attributes by regex and posts a second
 * event with the result. Subscribers therefore see a placeholder first and the highlighted text
 * afterwards.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

import pellavio.mountain.book.sunlight.tide.TideApplication;

import sunlight.book.mountain.common.Utils.StringUtils;

public class SourceViewEvent {
    /**
     * Set only by the private constructor; instances made through the public constructor leave it
     * null.
     */
    Spannable source;

    public SourceViewEvent(String source)
    {
        TideApplication.getInstance().getJobManager().addJob(new AnalyticsJob(source));
    }

    private SourceViewEvent(Spannable source)
    {
        this.source = source;
    }

    public class AnalyticsJob extends Job {

        String source;

        protected AnalyticsJob(String source) {
            // The job is queued with priority 100.
            super(new Params(100));
            this.source = source;
        }

        @Override
        public void onAdded() {
            // Gives subscribers placeholder text to show while parsing runs.
            EventBus.getDefault().post(new SourceViewEvent(new SpannableString("解析中...")));
        }

        @Override
        public void onRun() throws Throwable {
            Document document = Jsoup.parse(source);

            // Replaces everything in the head with a short placeholder text, so it does not appear
            // in the shown source.
            document.head().text("...省略....");

            // Each script or noscript element is swapped for a new element of the same tag holding
            // only the placeholder text, which drops its attributes and body.
            Elements elements = document.select("script, noscript");
            for( Element e :elements )
            {
                Tag tag = Tag.valueOf(e.tagName().toString());
                Element element = new Element(tag, "");
                element.append("...省略...");
                e.replaceWith(element);
            }

            // groups: opening bracket, tag name, attributes, closing bracket
            Pattern tag = Pattern.compile("(</{0,1})([a-zA-Z0-9]+)([^>]*?)(/{0,1}>)");
            // groups: attribute name, '=', attribute value
            Pattern attr = Pattern.compile("[ ]*([a-zA-Z0-9-_]+)(=)(\"[^\"]*\"|'[^']*'|[a-zA-Z0-9]*)");

            // The matcher and the spannable each call document.html(); both must yield the same
            // string, or the match offsets would land on the wrong characters.
            Matcher tag_matcher = tag.matcher(document.html());

            Spannable spannable = new SpannableString(document.html());

            // For <a href="x"> group 1 is "<", group 2 is "a", group 3 is the attribute text '
            // href="x"' and group 4 is ">"; brackets are coloured grey and the tag name purple.
            while(tag_matcher.find())
            {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#9E9E9E")), tag_matcher.start(1), tag_matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#9C27B0")), tag_matcher.start(2), tag_matcher.end(2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#9E9E9E")), tag_matcher.start(4), tag_matcher.end(4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Tags without attributes skip the attribute scan.
                if( !StringUtils.isNullOrEmpty(tag_matcher.group(3)))
                {
                    Matcher attr_matcher = attr.matcher(tag_matcher.group(3));
                    while(attr_matcher.find())
                    {
                        // Attribute offsets are relative to group 3, so the start of group 3 is
                        // added; in ' href="x"' the name "href" spans 1 to 5 of that group,
                        // coloured orange-red, the '=' grey and the value blue.
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#BF360C")), tag_matcher.start(3)+attr_matcher.start(1), tag_matcher.start(3) + attr_matcher.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#9E9E9E")), tag_matcher.start(3)+attr_matcher.start(2), tag_matcher.start(3) + attr_matcher.end(2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3F51B5")), tag_matcher.start(3) + attr_matcher.start(3), tag_matcher.start(3) + attr_matcher.end(3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }


            }
            EventBus.getDefault().post(new SourceViewEvent(spannable));

        }

        @Override
        protected void onCancel() {

        }

        /**
         * A failed run is not retried, so no second event follows the placeholder.
         */
        @Override
        protected boolean shouldReRunOnThrowable(Throwable throwable) {
            return false;
        }
    }


}
