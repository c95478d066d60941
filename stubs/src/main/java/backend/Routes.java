// Stands in for the institute's backend: the route table (every path network.ApiService declares)
// and the generic handlers it names. Special handlers (auth, payments, tests) are in Logic.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Routes {
    /**
     * One route a line: {@code path kind [collection] [args...]}. The HTTP verb does not matter.
     * Args of list/one/field/top/set/del/add:
     * <ul>
     * <li>{@code p} — the item's field p must equal request parameter p;</li>
     * <li>{@code p|q:f} — field f must equal the first of parameters p, q that is sent;</li>
     * <li>{@code f=v} — field f must equal the constant v (add: the new item gets it);</li>
     * <li>{@code p>f} — (set/add) store parameter p under field f; (list) serve field p also as f;</li>
     * <li>{@code @k=v} — put k (a JSON value or a string; {@code %p%} = parameter p) into the
     * response envelope.</li>
     * </ul>
     * A filter whose parameter is absent, blank or "-1" is skipped. Lists page with {@code start}
     * (-1 = all, otherwise an offset into pages of 20).
     * Kinds: list, one (first match), field (data = the field named by the first arg, of the first
     * match), top (the first
     * match's fields at the top level), count, env (only the @ values), obj (data = a seed object),
     * add (the item keeps the caller's user_id when none is sent), set, del, or a special handler
     * of {@link Logic}. "files/" serves every path under it.
     */
    static final String TABLE = """
            post/signup                         signup
            post/login                          login
            post/socialsignin                   social
            post/requestotp                     otp
            post/requestotpv2                   otp
            post/resendotp                      otp
            post/verifyemail                    otp
            post/verifyotp                      verifyotp
            post/verifyotpv2                    verifyotp
            post/verifyresetotp                 verifyotp
            post/changepassword                 password
            post/disableaccount                 disable
            get/userdetails                     user
            post/updatename                     set users user_id:id
            post/updateprofile                  set users userid|user_id:id
            post/postusercategory               set users user_id:id new_selected_user_category>app_category
            post/postusersession                add sessions
            get/configuration                   obj configuration
            post/postconfiguration              add configuration_posts
            get/dynamictiles                    env @data="{base}files/tiles.json" @social_links_url="{base}files/social_links.json"
            get/sociallinkurl                   env @data="{base}files/social_links.json"
            get/tiles                           obj tiles
            get/appcategories                   list appcategories
            get/blockedapps                     list blockedapps
            get/deleteddisableditems            obj deleted_disabled
            get/youtubeapis                     list youtubeapis
            post/postyoutubequota               set youtubeapis key_id:API_ID quota>API_QUOTA
            get/sliders                         list sliders
            get/studypasssliders                list sliders
            get/popups                          list popups
            get/popuplist                       list popups
            get/fetchjobnotifications           list notifications
            get/quicklinks                      list quicklinks
            get/testimonials                    list testimonials
            post/posttestimonial                add testimonials
            get/counselling                     list counselling
            get/examspecial                     list exam_special
            get/testseries                      testseries
            get/testseriessubjects              list testseries_subjects test_series_id
            get/testtitles                      testtitles
            get/quiztestseries                  list quiz_testseries
            get/newblogs                        list blogs
            get/currentaffairbytes              list currentaffairs lang
            get/currentaffairs                  list currentaffairs
            get/stocktrackers                   list stocks
            get/zoomrecords                     list zoom_records
            get/shorts                          list shorts
            get/audiolist                       list audios
            get/offlinecenters                  list offlinecenters
            get/offlinecentercourses            list offlinecentercourses center_id
            get/coursecategories                list categories
            get/categorizedcourses              list categories
            get/multiplecategories              list categories
            get/subcategories                   list subcategories category:exam_category
            get/googledrivecategories           list gd_categories
            get/googledrivesubcategories        list subcategories category:exam_category
            get/googledrivecourses              list gd_courses
            get/teachergoogledrivecourses       list gd_courses teacher_id
            get/courselist                      list courses category_id
            get/coursebyid                      list courses course_id|id|studypass:id
            get/coursedetails                   list courses id
            get/freecourse                      freefolder
            get/foldercourse                    list courses id
            get/coursesbyclass                  list courses class_id
            get/coursesbyparam                  list courses param:exam_category
            get/featuredcourses                 list courses is_featured=1
            get/freecourses                     list courses price=0
            get/fetchlinkedcourses              list courses type=linked
            get/foldercourses                   list courses folder_wise_course=1 filter:exam_category
            get/folderlevelcourses              levelcourses
            get/parentfolderlevelcourses        parentcourses
            get/subfoldercourses                list courses course_id:parent_id
            get/subscriptioncourses             list courses is_folder:folder_wise_course subscription_flag=1
            get/instructorcourses               list courses instructor_id:teacher_id
            get/teachercourses                  teachercourses
            get/teachers                        list teachers
            get/instructors                     list teachers
            post/searchinstructors              search
            get/mycourses                       mycourses
            get/mycoursesbyclass                mycourses
            get/purchasedcourses                mycourses
            get/purchases                       purchases
            get/purchasedteachers               list studypasses
            get/stacklist                       list studypasses
            get/studypasscontentcount           one studypass_counts study_pass_id
            get/democourses                     list demo_requests user_id
            post/requestdemo                    demo
            post/verifydemo                     verifydemo
            get/featureddiscounts               coupons
            get/allsubjectfrmlivecourseclass    list subjects courseid|course_id:course_id
            get/alltopicfrmlivecourseclass      list topics courseid|course_id:course_id subjectid|subject_id:subject_id
            get/allconceptfrmlivecourseclass    list concepts courseid|course_id:course_id subjectid|subject_id:subject_id topicid|topic_id:topic_id
            get/livecourseclassbycoursesubtopconceptapiv3 list contents courseid|course_id:course_id subjectid|subject_id:subject_id topicid|topic_id:topic_id conceptid|concept_id:concept_id
            get/folder_contentsv2               list contents course_id parent_id
            get/newcoursecontents               list contents course_id parent_id
            get/parent_folder_contents          parentcontents
            get/course_class_freecontentv2      list contents courseid|course_id:course_id free_flag=1
            get/course_contents_by_live_status  list contents courseid|course_id:course_id live_status
            get/live_upcoming_course_classv2    liveupcoming
            get/recorded_upcoming_course_classv2 recorded
            get/previouslivevideolist           list contents course_id live_status=3
            get/fetchallliveclasses             list contents live_status=1
            get/navigationliveclasses           list contents live_status=1 Title>title file_link>link video_id>videoid
            get/danceliveclasses                list contents live_status=1 exam Title>title file_link>link video_id>videoid
            get/recentclasses                   recent
            get/fetchVideoDetailsById           one contents video_id|id:id
            get/get_mpd_drm_links               top contents videoid|video_id:id
            get/getHlsQualtiesFromMediaId       field contents hls_qualities media_id
            get/video_qualities_live_video      list qualities live_video_id:content_id
            get/fetchvideopermission            permission
            post/recordwatchvideo               watch
            post/postvideowatchtime             watch
            post/postvideowatchdata             watchdata
            post/rateteacher                    add ratings
            post/postteacherrating              add ratings
            get/telegram                        list telegram course_id batch_id
            get/getposts                        list posts course_id
            get/faqs                            list faqs course_id
            get/faculties                       list faculties course_id
            get/liveandupcoming                 list yt_exams examid|exam_id:id
            get/youtubefreecourses              list yt_exams
            get/youtubeclasses                  list yt_contents examid|exam_id:exam_id
            get/youtubeclassstudy               list yt_subjects examid|exam_id:exam_id
            get/freecourserecords               list yt_contents examid|exam_id:exam_id subjectid|subject_id:subject topicid|topic_id:topic
            get/freecourserecords2              list yt_contents examid|exam_id:exam_id subjectid|subject_id:subject topicid|topic_id:topic
            get/pdf                             list materials type
            get/studymaterials                  list materials type category
            get/studymaterialuniquecategory     list material_categories
            get/studymaterialuniquecategorybycategory list materials type category
            get/notecategories                  list note_categories
            get/notes                           list materials subject_id:category_id type=2
            get/pdfnotesdynamic                 list material_categories
            get/pdfnotesdynamiclist             list materials category_id:category
            get/passwordprotectedpdf            pdf
            post/search                         search
            post/searchstore                    search
            get/eligibilityresults              search
            Test_Series/test_section            list test_sections id:test_id
            get/get_test_termsv2                one tests id
            get/testtitlebyid                   one tests qt_id:id
            post/starttestattempt               omrstart
            post/submittestanswer               omrsubmit
            post/updatetestattempt              submit
            get/fetchtestattempt                omrattempt
            Test_Series/test_attempt_with_urls  attempt
            Test_Series/check_test_attempts     canattempt
            get/testattempts                    omrcanattempt
            Test_Series/reattempt_test          reattempt
            get/get_test_rankv2                 rank
            get/topscorers                      topscorers
            get/testanalysisurl                 env @data="{base}files/analysis/%test_id%.json"
            post/reportquestion                 add reports
            get/quizexams                       list quiz_exams
            get/quiztitles                      list quizzes exam_id:exam course_id
            get/quiztitlebyid                   one quizzes qt_id:id
            get/quizquestions                   list quiz_questions quiz_id
            post/savequizresponse               quizsubmit
            get/quizrank                        rank
            get/quiztopscorers                  topscorers
            post/reportquizquestion             add reports
            post/createorder                    order
            post/createcommonorder              order
            post/createextendedorder            order
            post/createrazorpayorder            order
            post/createstudypassorder           order
            post/generaterazorpayorder          order
            post/initiatepayment                order
            post/initiatebharatxpayment         order
            api/transaction/status              top orders transaction_id:order_id
            post/postpurchase                   purchase
            post/savepurchase                   purchase
            post/purchaseitem                   purchase
            post/insertpurchase                 purchase
            post/createpurchase                 purchase
            post/purchasecourse                 purchase
            post/purchasefreecourse             purchase
            post/submitstoreorder               add store_orders
            post/insertlead                     add leads
            post/addlead                        add leads
            post/postdemolead                   add leads
            post/reportpaymentfailure           add leads
            post/reportpurchaseerror            add leads
            post/reportpurchasefailure          add leads
            post/updatepurchasetable            add leads
            post/requestemi                     add requests
            post/requestitemaccess              add requests
            post/postrequestform                add requests
            post/validateqr                     qr
            post/submithelp                     add helps status=open
            get/userhelps                       list helps user_id
            get/doubtexams                      list doubt_exams
            get/doubtlist                       list doubts user_id course_id
            post/adddoubt                       add doubts
            post/removedoubt                    del doubts doubt_id:id
            get/doubtcomments                   list doubt_comments doubt_id
            post/adddoubtcomment                add doubt_comments
            post/removedoubtcomment             del doubt_comments comment_id:id
            get/exams                           list doubt_exams
            get/subjects                        list subjects exam_id
            get/topics                          list topics subject_id
            get/uservideodoubts                 list live_doubts user_id
            post/postlivedoubt                  add live_doubts
            post/posttimerend                   set live_doubts firebase_node
            post/generateliveurl                add live_sessions
            get/fetchsimilarquestions           list instant_doubts
            get/fetchanswer                     one instant_doubts question_id:id
            post/updateviewtime                 set instant_doubts view_id:id
            post/sendnotification               add pushes
            files/                              file
            """;

    /** One parsed line of the table. */
    record Route(String kind, String coll, String[] args) {
    }

    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        for (String line : TABLE.split("\n")) {
            String[] w = line.trim().split("\\s+");
            if (w.length < 2) {
                continue;
            }
            boolean hasColl = w.length > 2 && !w[2].contains("=") && !w[2].contains(":") && !w[2].startsWith("@");
            String[] args = java.util.Arrays.copyOfRange(w, hasColl ? 3 : 2, w.length);
            ROUTES.put(w[0], new Route(w[1], hasColl ? w[2] : null, args));
        }
    }

    static Route find(String path) {
        Route r = ROUTES.get(path);
        return r != null || !path.startsWith("files/") ? r : ROUTES.get("files/");
    }

    // ---- generic handlers ----

    static Object run(Logic l, Route rt, Req r) {
        Store st = l.store;
        JsonObject env = Logic.ok("Success");
        Predicate<JsonObject> match = filter(rt.args, r);
        for (String a : rt.args) {
            if (a.startsWith("@")) {
                int i = a.indexOf('=');
                String v = a.substring(i + 1);
                for (Map.Entry<String, String> p : r.params.entrySet()) {
                    v = v.replace("%" + p.getKey() + "%", p.getValue());
                }
                env.add(a.substring(1, i), value(v));
            }
        }
        switch (rt.kind) {
            case "env":
                return env;
            case "obj":
                env.add("data", st.object(rt.coll));
                return env;
            case "list": {
                List<JsonObject> all = served(rt.args, l.decorate(rt.coll, st.find(rt.coll, match), r));
                env.add("data", page(all, r.p("start")));
                env.addProperty("total", all.size());
                return env;
            }
            case "count":
                env.addProperty("data", String.valueOf(st.find(rt.coll, match).size()));
                return env;
            case "one":
            case "field":
            case "top": {
                JsonObject o = st.first(rt.coll, match);
                if (o == null) {
                    return Logic.fail(404, "No such item");
                }
                o = l.decorate(rt.coll, List.of(o), r).get(0);
                if (rt.kind.equals("top")) {
                    o.entrySet().forEach(e -> env.add(e.getKey(), e.getValue()));
                } else {
                    env.add("data", rt.kind.equals("one") ? o : new JsonPrimitive(Store.s(o, rt.args[0])));
                }
                return env;
            }
            case "add": {
                JsonObject item = new JsonObject();
                r.params.forEach(item::addProperty);
                rename(rt.args, r, item);
                for (String a : rt.args) {
                    if (!a.startsWith("@") && a.indexOf('=') > 0) {
                        item.addProperty(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
                    }
                }
                item.remove("id");
                JsonObject caller = item.has("user_id") ? null : l.user(r);
                if (caller != null) {
                    item.addProperty("user_id", Store.s(caller, "id"));
                }
                env.addProperty("data", st.insert(rt.coll, item).get("id").getAsString());
                return env;
            }
            case "set": {
                List<JsonObject> hits = st.find(rt.coll, match);
                if (hits.isEmpty() || !hasFilter(rt.args, r)) {
                    return Logic.fail(404, "No such item");
                }
                for (JsonObject o : hits) {
                    r.params.forEach((k, v) -> {
                        if (!isFilterParam(rt.args, k) && !k.equals("id") && !k.equals("userid")) {
                            o.addProperty(k, v);
                        }
                    });
                    rename(rt.args, r, o);
                }
                env.addProperty("message", "Updated");
                env.addProperty("data", Store.s(hits.get(0), "id"));
                return env;
            }
            case "del": {
                int n = hasFilter(rt.args, r) ? st.remove(rt.coll, match) : 0;
                if (n == 0) {
                    return Logic.fail(404, "No such item");
                }
                env.addProperty("message", "Deleted");
                env.addProperty("data", String.valueOf(n));
                return env;
            }
            default:
                return l.special(rt.kind, r);
        }
    }

    /** A JSON value when v parses as one (numbers, quoted strings, objects), else the string. */
    static JsonElement value(String v) {
        try {
            return JsonParser.parseString(v);
        } catch (RuntimeException e) {
            return new JsonPrimitive(v);
        }
    }

    static JsonArray page(List<JsonObject> all, String start) {
        int from = 0;
        int to = all.size();
        try {
            int s = Integer.parseInt(start);
            if (s >= 0) {
                from = Math.min(s, all.size());
                to = Math.min(from + 20, all.size());
            }
        } catch (NumberFormatException ignored) {
            // no or bad start: everything
        }
        JsonArray a = new JsonArray();
        all.subList(from, to).forEach(a::add);
        return a;
    }

    /** The item filter the args describe (see {@link #TABLE}). */
    static Predicate<JsonObject> filter(String[] args, Req r) {
        Predicate<JsonObject> p = o -> true;
        for (String a : args) {
            if (a.startsWith("@") || a.contains(">")) {
                continue;
            }
            String field;
            String want;
            int eq = a.indexOf('=');
            if (eq > 0) {
                field = a.substring(0, eq);
                want = a.substring(eq + 1);
            } else {
                int c = a.indexOf(':');
                field = c < 0 ? a : a.substring(c + 1);
                want = r.p((c < 0 ? a : a.substring(0, c)).split("\\|"));
                if (want.isEmpty() || want.equals("-1")) {
                    continue;
                }
            }
            String f = field;
            String w = want.toLowerCase(Locale.ROOT);
            p = p.and(o -> Store.s(o, f).toLowerCase(Locale.ROOT).equals(w));
        }
        return p;
    }

    private static boolean hasFilter(String[] args, Req r) {
        for (String a : args) {
            if (!a.startsWith("@") && !a.contains(">") && !a.contains("=")) {
                int c = a.indexOf(':');
                if (!r.p((c < 0 ? a : a.substring(0, c)).split("\\|")).isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isFilterParam(String[] args, String key) {
        for (String a : args) {
            int c = a.indexOf(':');
            if (!a.startsWith("@") && !a.contains(">") && List.of((c < 0 ? a : a.substring(0, c)).split("\\|")).contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static void rename(String[] args, Req r, JsonObject item) {
        for (String a : args) {
            int i = a.indexOf('>');
            if (i > 0 && !r.p(a.substring(0, i)).isEmpty()) {
                item.addProperty(a.substring(i + 1), r.p(a.substring(0, i)));
            }
        }
    }

    /** The items, as copies that also carry field p under the name f for each arg p>f (the names a model reads). */
    private static List<JsonObject> served(String[] args, List<JsonObject> items) {
        List<String> renames = List.of(args).stream().filter(a -> a.indexOf('>') > 0 && !a.startsWith("@")).toList();
        List<JsonObject> out = renames.isEmpty() ? items : copy(items);
        for (String a : renames) {
            String from = a.substring(0, a.indexOf('>'));
            out.stream().filter(o -> o.has(from)).forEach(o -> o.add(a.substring(a.indexOf('>') + 1), o.get(from)));
        }
        return out;
    }

    static List<JsonObject> copy(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        l.forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private Routes() {
    }
}
