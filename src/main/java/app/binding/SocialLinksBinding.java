/*
 * Binds a row of social-link icons plus a RecyclerView. bind looks up thirteen required children
 * of the given view in a fixed order. If all exist it builds a variant-1 binding; the first
 * missing child ends the search with a NullPointerException naming it. The constructor stores each
 * icon twice, under its own field and under a numbered alias, so both names refer to one
 * ImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

public final class SocialLinksBinding {

    // Tells which of the layouts this binding was built for.
    public final int variant;

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout root;

    public final ImageView facebook;

    public final ImageView instagram;

    public final ImageView linkedin;

    public final ImageView socialEmail;

    /**
     * The icon row, also exposed as socialIconsLayout.
     */
    public final LinearLayout socialLayout;

    /**
     * Found and kept by bind but given no numbered alias.
     */
    public final RecyclerView socialsRecycler;

    public final ImageView telegram;

    public final ImageView telephone;

    public final ImageView twitter;

    public final ImageView web;

    public final ImageView whatsapp;

    public final ImageView youtube;

    /**
     * The home screen's names for the icon row and the ten icons (HomeFragment2 wires each like
     * the alternate home screen wires the named icon).
     */
    public final LinearLayout socialIconsLayout;
    /**
     * Aliases are numbered in constructor order: facebook, instagram, linkedin, socialEmail,
     * telegram, telephone, twitter, web, whatsapp, youtube. So eighthSocialIcon is web.
     */
    public final ImageView firstSocialIcon;
    public final ImageView secondSocialIcon;
    public final ImageView thirdSocialIcon;
    public final ImageView fourthSocialIcon;
    public final ImageView fifthSocialIcon;
    public final ImageView sixthSocialIcon;
    public final ImageView seventhSocialIcon;
    public final ImageView eighthSocialIcon;
    public final ImageView ninthSocialIcon;
    public final ImageView tenthSocialIcon;

    /**
     * rootView must be a LinearLayout holding all thirteen children. The lookup order decides
     * which id is reported when several are missing; for example, if both facebook and youtube are
     * absent, the error names facebook.
     */
    public static SocialLinksBinding bind(View rootView) {
        // i holds the id of the lookup in progress, so on failure it names the missing child.
        int i = R.id.facebook;
        ImageView facebook = (ImageView) ViewFinder.findChildViewById(rootView, R.id.facebook);
        if (facebook != null) {
            i = R.id.follow_us_text;
            // follow_us_text must exist for bind to succeed, but it is not stored in the binding.
            TextView followUsText = (TextView) ViewFinder.findChildViewById(rootView, R.id.follow_us_text);
            if (followUsText != null) {
                i = R.id.instagram;
                ImageView instagram = (ImageView) ViewFinder.findChildViewById(rootView, R.id.instagram);
                if (instagram != null) {
                    i = R.id.linkedin;
                    ImageView linkedin = (ImageView) ViewFinder.findChildViewById(rootView, R.id.linkedin);
                    if (linkedin != null) {
                        i = R.id.socialEmail;
                        ImageView socialEmail = (ImageView) ViewFinder.findChildViewById(rootView, R.id.socialEmail);
                        if (socialEmail != null) {
                            i = R.id.social_layout;
                            LinearLayout socialLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.social_layout);
                            if (socialLayout != null) {
                                // The root cast happens only after six lookups succeed. A
                                // non-LinearLayout root with an earlier child missing therefore
                                // fails with the NullPointerException, not a ClassCastException.
                                LinearLayout root = (LinearLayout) rootView;
                                i = R.id.socials_recycler;
                                RecyclerView socialsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.socials_recycler);
                                if (socialsRecycler != null) {
                                    i = R.id.telegram;
                                    ImageView telegram = (ImageView) ViewFinder.findChildViewById(rootView, R.id.telegram);
                                    if (telegram != null) {
                                        i = R.id.telephone;
                                        ImageView telephone = (ImageView) ViewFinder.findChildViewById(rootView, R.id.telephone);
                                        if (telephone != null) {
                                            i = R.id.twitter;
                                            ImageView twitter = (ImageView) ViewFinder.findChildViewById(rootView, R.id.twitter);
                                            if (twitter != null) {
                                                i = R.id.web;
                                                ImageView web = (ImageView) ViewFinder.findChildViewById(rootView, R.id.web);
                                                if (web != null) {
                                                    i = R.id.whatsapp;
                                                    ImageView whatsapp = (ImageView) ViewFinder.findChildViewById(rootView, R.id.whatsapp);
                                                    if (whatsapp != null) {
                                                        i = R.id.youtube;
                                                        ImageView youtube = (ImageView) ViewFinder.findChildViewById(rootView, R.id.youtube);
                                                        if (youtube != null) {
                                                            // bind always records variant 1. Any other variant
                                                            // comes only from callers of the public constructor.
                                                            return new SocialLinksBinding(root, facebook, instagram, linkedin, socialEmail, socialLayout, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube, 1);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the message
        // identify the missing child.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The caller chooses variant, and every field is final and set exactly once here.
     */
    public SocialLinksBinding(LinearLayout root, ImageView facebook, ImageView instagram, ImageView linkedin, ImageView socialEmail, LinearLayout socialLayout, RecyclerView socialsRecycler, ImageView telegram, ImageView telephone, ImageView twitter, ImageView web, ImageView whatsapp, ImageView youtube, int variant) {
        this.variant = variant;
        this.root = root;
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.socialEmail = socialEmail;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
        this.telegram = telegram;
        this.telephone = telephone;
        this.twitter = twitter;
        this.web = web;
        this.whatsapp = whatsapp;
        this.youtube = youtube;
        // The aliases share the objects stored above, so a listener set through firstSocialIcon is
        // the one on facebook.
        this.socialIconsLayout = socialLayout;
        this.firstSocialIcon = facebook;
        this.secondSocialIcon = instagram;
        this.thirdSocialIcon = linkedin;
        this.fourthSocialIcon = socialEmail;
        this.fifthSocialIcon = telegram;
        this.sixthSocialIcon = telephone;
        this.seventhSocialIcon = twitter;
        this.eighthSocialIcon = web;
        this.ninthSocialIcon = whatsapp;
        this.tenthSocialIcon = youtube;
    }

}
