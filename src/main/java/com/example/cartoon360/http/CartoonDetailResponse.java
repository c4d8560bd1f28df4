/*
 * Holds the reply of the chapter-detail request as a tree of plain data objects that Gson fills
 * from JSON. The top level carries a numeric code, a message and a data block. The data block
 * holds three chapter records, next, current and previous, and each record has the same set of
 * fields: ids, title, URLs, an image URL list, channel, an ad-settings object and a pair of
 * web-rule strings. Gson writes the fields by reflection using the @SerializedName keys, so the
 * setters play no part in parsing. The setters only matter to code that builds or edits an
 * instance by hand. No method computes anything: each getter returns the stored reference and each
 * setter replaces it.
 */
package com.example.cartoon360.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every type in this tree implements Serializable without declaring a serialVersionUID, so Java
 * derives one from the class shape. Adding, removing or retyping a field changes that number, and
 * a copy serialized before the change can no longer be read back. Serializing an instance also
 * needs every object it references, including the ImageRequestHeader elements, to be serializable
 * at run time.
 */
public class CartoonDetailResponse implements Serializable{

    /**
     * Kept as a boxed Integer, so a reply without a code key leaves it null rather than 0.
     * Unboxing it, for example in code == 200 against an int, throws NullPointerException when it
     * is null.
     */
    @SerializedName("code")
    private Integer code;

    /**
     * Null when the JSON lacks the data key or sets it to null, so callers can reach next, current
     * or previous only after checking it.
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * Taken verbatim from the reply; nothing in this class ties its text to the value of code.
     */
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the same DataDTO that Gson built, not a copy, so edits made through it change this
     * response.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the three chapter records of one reply. Each record has its own class, but the three
     * classes declare the same keys and types. Gson ignores JSON keys that have no matching field,
     * so a key added to only one of these classes is read for that record and silently dropped for
     * the other two.
     */
    public static class DataDTO implements Serializable{
        /**
         * Each of the three records may be null on its own when the reply omits it, because Gson
         * leaves a missing key at the field's default.
         */
        @SerializedName("next")
        private NextDTO next;

        @SerializedName("current")
        private CurrentDTO current;

        @SerializedName("previous")
        private PreviousDTO previous;

        public NextDTO getNext() {
            return next;
        }

        public void setNext(NextDTO next) {
            this.next = next;
        }

        public CurrentDTO getCurrent() {
            return current;
        }

        public void setCurrent(CurrentDTO current) {
            this.current = current;
        }

        public PreviousDTO getPrevious() {
            return previous;
        }

        public void setPrevious(PreviousDTO previous) {
            this.previous = previous;
        }

        /**
         * Record for the chapter under the next key. Its nested AdDTO also defines
         * RequestAdCountsDTO, which CurrentDTO.AdDTOX and PreviousDTO.AdDTOXX reuse, so renaming
         * or moving that class affects all three ad classes.
         */
        public static class NextDTO implements Serializable{
            @SerializedName("ad")
            private AdDTO ad;
            @SerializedName("appendAdUrl")
            private String appendAdUrl;
            /**
             * The ids and counters of this record are boxed Integers, so a missing or null key
             * gives null. Gson also accepts a quoted number such as "12" here. A fractional value
             * or one outside int range makes the whole parse fail.
             */
            @SerializedName("cartoonId")
            private Integer cartoonId;
            @SerializedName("chapterUrl")
            private String chapterUrl;
            @SerializedName("id")
            private Integer id;
            /**
             * nextChapterId and prevChapterId are stored as given; nothing here checks them
             * against the id fields of the sibling records in DataDTO.
             */
            @SerializedName("nextChapterId")
            private Integer nextChapterId;
            @SerializedName("partNo")
            private Integer partNo;
            @SerializedName("prevChapterId")
            private Integer prevChapterId;
            @SerializedName("title")
            private String title;
            @SerializedName("webRule")
            private NextWebRule webRule;
            /**
             * Keeps the order of the JSON array. A missing key gives null rather than an empty
             * list, so iterate only after a null check.
             */
            @SerializedName("chapterImageUrls")
            private List<String> chapterImageUrls;
            private List<ImageRequestHeader> requestHeader;

            @SerializedName("channel")
            private Integer channel;

            /**
             * Returns the stored list itself, so a caller that adds or removes headers changes
             * this record for every other holder of it.
             */
            public List<ImageRequestHeader> getRequestHeader() {
                return requestHeader;
            }

            public void setRequestHeader(List<ImageRequestHeader> requestHeader) {
                this.requestHeader = requestHeader;
            }

            public String getAppendAdUrl() {
                return appendAdUrl;
            }

            public void setAppendAdUrl(String appendAdUrl) {
                this.appendAdUrl = appendAdUrl;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCartoonId() {
                return cartoonId;
            }

            public void setCartoonId(Integer cartoonId) {
                this.cartoonId = cartoonId;
            }

            public Integer getPartNo() {
                return partNo;
            }

            public void setPartNo(Integer partNo) {
                this.partNo = partNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getPrevChapterId() {
                return prevChapterId;
            }

            public void setPrevChapterId(Integer prevChapterId) {
                this.prevChapterId = prevChapterId;
            }

            public Integer getNextChapterId() {
                return nextChapterId;
            }

            public void setNextChapterId(Integer nextChapterId) {
                this.nextChapterId = nextChapterId;
            }

            public String getChapterUrl() {
                return chapterUrl;
            }

            public void setChapterUrl(String chapterUrl) {
                this.chapterUrl = chapterUrl;
            }

            public Integer getChannel() {
                return channel;
            }

            public void setChannel(Integer channel) {
                this.channel = channel;
            }

            public AdDTO getAd() {
                return ad;
            }

            public void setAd(AdDTO ad) {
                this.ad = ad;
            }

            public List<String> getChapterImageUrls() {
                return chapterImageUrls;
            }

            public void setChapterImageUrls(List<String> chapterImageUrls) {
                this.chapterImageUrls = chapterImageUrls;
            }

            public NextWebRule getWebRule() {
                return webRule;
            }

            public void setWebRule(NextWebRule webRule) {
                this.webRule = webRule;
            }

            /**
             * Ad settings for this chapter. The four show flags are primitive booleans, so a
             * missing key reads as false. Gson also accepts a JSON string for them: "true" in any
             * letter case becomes true, and any other text becomes false.
             */
            public static class AdDTO implements Serializable{
                @SerializedName("requestAdCounts")
                private RequestAdCountsDTO requestAdCounts;

                @SerializedName("showBanner")
                private boolean showBanner;
                @SerializedName("showIncentiveVideo")
                private boolean showIncentiveVideo;
                @SerializedName("showInfoFlow")
                private boolean showInfoFlow;
                @SerializedName("showOpenScreenBanner")
                private boolean showOpenScreenBanner;

                /**
                 * Each element must be a whole number within int range or the parse fails; for
                 * example 3 is read, but 2.5 is rejected. A missing key gives null.
                 */
                @SerializedName("showInfoFlowPos")
                private List<Integer> showInfoFlowPos;
                /**
                 * Declared with a wildcard, so Gson reads the elements as untyped values. Under
                 * its default settings, objects become maps, numbers become Double, and strings,
                 * booleans and nulls stay as they are. Callers must check and cast each element
                 * themselves.
                 */
                @SerializedName("showInfoFlowDescribes")
                private List<?> showInfoFlowDescribes;


                /**
                 * The is prefix matches the primitive boolean field. The result is false both when
                 * the reply sent false and when it left the flag out, and the two cases cannot be
                 * told apart afterwards.
                 */
                public boolean isShowBanner() {
                    return showBanner;
                }

                public void setShowBanner(boolean showBanner) {
                    this.showBanner = showBanner;
                }

                public boolean isShowOpenScreenBanner() {
                    return showOpenScreenBanner;
                }

                public void setShowOpenScreenBanner(boolean showOpenScreenBanner) {
                    this.showOpenScreenBanner = showOpenScreenBanner;
                }

                public boolean isShowInfoFlow() {
                    return showInfoFlow;
                }

                public void setShowInfoFlow(boolean showInfoFlow) {
                    this.showInfoFlow = showInfoFlow;
                }

                public boolean isShowIncentiveVideo() {
                    return showIncentiveVideo;
                }

                public void setShowIncentiveVideo(boolean showIncentiveVideo) {
                    this.showIncentiveVideo = showIncentiveVideo;
                }

                /**
                 * Can be null even while some show flag is true, since requestAdCounts and the
                 * flags are read independently of each other.
                 */
                public RequestAdCountsDTO getRequestAdCounts() {
                    return requestAdCounts;
                }

                public void setRequestAdCounts(RequestAdCountsDTO requestAdCounts) {
                    this.requestAdCounts = requestAdCounts;
                }

                public List<Integer> getShowInfoFlowPos() {
                    return showInfoFlowPos;
                }

                public void setShowInfoFlowPos(List<Integer> showInfoFlowPos) {
                    this.showInfoFlowPos = showInfoFlowPos;
                }

                public List<?> getShowInfoFlowDescribes() {
                    return showInfoFlowDescribes;
                }

                public void setShowInfoFlowDescribes(List<?> showInfoFlowDescribes) {
                    this.showInfoFlowDescribes = showInfoFlowDescribes;
                }

                /**
                 * Four boxed numbers under the keys openScreen, incentiveVideo, infoFlow and
                 * banner, each of which can be null independently. Nothing here limits their
                 * range, so a negative value in the JSON is kept as it is.
                 */
                public static class RequestAdCountsDTO implements Serializable {
                    @SerializedName("openScreen")
                    private Integer openScreen;
                    @SerializedName("incentiveVideo")
                    private Integer incentiveVideo;
                    @SerializedName("infoFlow")
                    private Integer infoFlow;
                    @SerializedName("banner")
                    private Integer banner;

                    /**
                     * Callers must guard before doing arithmetic. For example, when openScreen is
                     * absent from the reply, getOpenScreen() returns null and getOpenScreen() + 1
                     * throws NullPointerException.
                     */
                    public Integer getOpenScreen() {
                        return openScreen;
                    }

                    public void setOpenScreen(Integer openScreen) {
                        this.openScreen = openScreen;
                    }

                    public Integer getIncentiveVideo() {
                        return incentiveVideo;
                    }

                    public void setIncentiveVideo(Integer incentiveVideo) {
                        this.incentiveVideo = incentiveVideo;
                    }

                    public Integer getInfoFlow() {
                        return infoFlow;
                    }

                    public void setInfoFlow(Integer infoFlow) {
                        this.infoFlow = infoFlow;
                    }

                    public Integer getBanner() {
                        return banner;
                    }

                    public void setBanner(Integer banner) {
                        this.banner = banner;
                    }
                }

            }

            /**
             * Two strings read unchanged from the reply. Nothing in this class parses, compiles or
             * checks them, so whatever format they follow is left to the code that reads them.
             */
            public static class NextWebRule implements Serializable {
                @SerializedName("cartoonImgMatchingRule")
                private String cartoonImgMatchingRule;
                @SerializedName("pagingFinishMatchingRule")
                private String pagingFinishMatchingRule;

                public String getPagingFinishMatchingRule() {
                    return pagingFinishMatchingRule;
                }

                public void setPagingFinishMatchingRule(String pagingFinishMatchingRule) {
                    this.pagingFinishMatchingRule = pagingFinishMatchingRule;
                }

                public String getCartoonImgMatchingRule() {
                    return cartoonImgMatchingRule;
                }

                public void setCartoonImgMatchingRule(String cartoonImgMatchingRule) {
                    this.cartoonImgMatchingRule = cartoonImgMatchingRule;
                }
            }

        }

        /**
         * Record for the chapter under the current key, with the same keys as NextDTO. Its ad and
         * web-rule objects are its own classes, AdDTOX and CurrentWebRule. Because the types
         * differ, a value taken from one record cannot be passed to another record's setter and
         * must be copied field by field.
         */
        public static class CurrentDTO implements Serializable {

            @SerializedName("ad")
            private AdDTOX ad;


            @SerializedName("appendAdUrl")
            private String appendAdUrl;
            @SerializedName("cartoonId")
            private Integer cartoonId;
            @SerializedName("chapterUrl")
            private String chapterUrl;
            @SerializedName("id")
            private Integer id;
            @SerializedName("nextChapterId")
            private Integer nextChapterId;
            @SerializedName("partNo")
            private Integer partNo;
            @SerializedName("prevChapterId")
            private Integer prevChapterId;
            @SerializedName("title")
            private String title;

            @SerializedName("chapterImageUrls")
            private List<String> chapterImageUrls;

            @SerializedName("webRule")
            private CurrentWebRule webRule;

            @SerializedName("channel")
            private Integer channel;

            private List<ImageRequestHeader> requestHeader;

            public List<ImageRequestHeader> getRequestHeader() {
                return requestHeader;
            }

            public void setRequestHeader(List<ImageRequestHeader> requestHeader) {
                this.requestHeader = requestHeader;
            }

            public String getAppendAdUrl() {
                return appendAdUrl;
            }

            public void setAppendAdUrl(String appendAdUrl) {
                this.appendAdUrl = appendAdUrl;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCartoonId() {
                return cartoonId;
            }

            public void setCartoonId(Integer cartoonId) {
                this.cartoonId = cartoonId;
            }

            public Integer getPartNo() {
                return partNo;
            }

            public void setPartNo(Integer partNo) {
                this.partNo = partNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getPrevChapterId() {
                return prevChapterId;
            }

            public void setPrevChapterId(Integer prevChapterId) {
                this.prevChapterId = prevChapterId;
            }

            public Integer getNextChapterId() {
                return nextChapterId;
            }

            public void setNextChapterId(Integer nextChapterId) {
                this.nextChapterId = nextChapterId;
            }

            public String getChapterUrl() {
                return chapterUrl;
            }

            public void setChapterUrl(String chapterUrl) {
                this.chapterUrl = chapterUrl;
            }

            public Integer getChannel() {
                return channel;
            }

            public void setChannel(Integer channel) {
                this.channel = channel;
            }

            /**
             * Returns the AdDTOX built for this record, or null when the current record has no ad
             * key.
             */
            public AdDTOX getAd() {
                return ad;
            }

            public void setAd(AdDTOX ad) {
                this.ad = ad;
            }

            public List<String> getChapterImageUrls() {
                return chapterImageUrls;
            }

            public void setChapterImageUrls(List<String> chapterImageUrls) {
                this.chapterImageUrls = chapterImageUrls;
            }

            public CurrentWebRule getWebRule() {
                return webRule;
            }

            public void setWebRule(CurrentWebRule webRule) {
                this.webRule = webRule;
            }

            /**
             * Declares the same seven keys as NextDTO.AdDTO and reuses its RequestAdCountsDTO type
             * for requestAdCounts. As a result, one counts object can be set on ads of different
             * records, while the outer ad objects cannot be swapped.
             */
            public static class AdDTOX implements Serializable{
                @SerializedName("requestAdCounts")
                private NextDTO.AdDTO.RequestAdCountsDTO requestAdCounts;

                @SerializedName("showBanner")
                private boolean showBanner;
                @SerializedName("showIncentiveVideo")
                private boolean showIncentiveVideo;
                @SerializedName("showInfoFlow")
                private boolean showInfoFlow;
                @SerializedName("showOpenScreenBanner")
                private boolean showOpenScreenBanner;
                @SerializedName("showInfoFlowPos")
                private List<Integer> showInfoFlowPos;
                @SerializedName("showInfoFlowDescribes")
                private List<?> showInfoFlowDescribes;


                public boolean isShowBanner() {
                    return showBanner;
                }

                public void setShowBanner(boolean showBanner) {
                    this.showBanner = showBanner;
                }

                public boolean isShowOpenScreenBanner() {
                    return showOpenScreenBanner;
                }

                public void setShowOpenScreenBanner(boolean showOpenScreenBanner) {
                    this.showOpenScreenBanner = showOpenScreenBanner;
                }

                public boolean isShowInfoFlow() {
                    return showInfoFlow;
                }

                public void setShowInfoFlow(boolean showInfoFlow) {
                    this.showInfoFlow = showInfoFlow;
                }

                public boolean isShowIncentiveVideo() {
                    return showIncentiveVideo;
                }

                public void setShowIncentiveVideo(boolean showIncentiveVideo) {
                    this.showIncentiveVideo = showIncentiveVideo;
                }

                /**
                 * The declared type is NextDTO.AdDTO.RequestAdCountsDTO, so code that reads counts
                 * from any of the three records can handle them the same way.
                 */
                public NextDTO.AdDTO.RequestAdCountsDTO getRequestAdCounts() {
                    return requestAdCounts;
                }

                public void setRequestAdCounts(NextDTO.AdDTO.RequestAdCountsDTO requestAdCounts) {
                    this.requestAdCounts = requestAdCounts;
                }

                public List<Integer> getShowInfoFlowPos() {
                    return showInfoFlowPos;
                }

                public void setShowInfoFlowPos(List<Integer> showInfoFlowPos) {
                    this.showInfoFlowPos = showInfoFlowPos;
                }

                public List<?> getShowInfoFlowDescribes() {
                    return showInfoFlowDescribes;
                }

                public void setShowInfoFlowDescribes(List<?> showInfoFlowDescribes) {
                    this.showInfoFlowDescribes = showInfoFlowDescribes;
                }
            }

            /**
             * Same two keys as NextWebRule, but a separate class, so converting between the two
             * records' rules means copying both strings.
             */
            public static class CurrentWebRule implements Serializable {

                @SerializedName("cartoonImgMatchingRule")
                private String cartoonImgMatchingRule;
                @SerializedName("pagingFinishMatchingRule")
                private String pagingFinishMatchingRule;

                public String getPagingFinishMatchingRule() {
                    return pagingFinishMatchingRule;
                }

                public void setPagingFinishMatchingRule(String pagingFinishMatchingRule) {
                    this.pagingFinishMatchingRule = pagingFinishMatchingRule;
                }

                public String getCartoonImgMatchingRule() {
                    return cartoonImgMatchingRule;
                }

                public void setCartoonImgMatchingRule(String cartoonImgMatchingRule) {
                    this.cartoonImgMatchingRule = cartoonImgMatchingRule;
                }
            }

        }

        /**
         * Record for the chapter under the previous key. It matches CurrentDTO field for field,
         * with AdDTOXX and PreviousWebRule as its nested types.
         */
        public static class PreviousDTO implements Serializable {
            @SerializedName("ad")
            private AdDTOXX ad;

            @SerializedName("appendAdUrl")
            private String appendAdUrl;
            @SerializedName("cartoonId")
            private Integer cartoonId;
            @SerializedName("chapterUrl")
            private String chapterUrl;
            @SerializedName("id")
            private Integer id;
            @SerializedName("nextChapterId")
            private Integer nextChapterId;
            @SerializedName("partNo")
            private Integer partNo;
            @SerializedName("prevChapterId")
            private Integer prevChapterId;
            @SerializedName("title")
            private String title;

            @SerializedName("webRule")
            private PreviousWebRule webRule;
            @SerializedName("chapterImageUrls")
            private List<String> chapterImageUrls;
            @SerializedName("channel")
            private Integer channel;

            /**
             * Read from the key requestHeader by field name, like the matching list in NextDTO and
             * CurrentDTO.
             */
            private List<ImageRequestHeader> requestHeader;

            public List<ImageRequestHeader> getRequestHeader() {
                return requestHeader;
            }

            public void setRequestHeader(List<ImageRequestHeader> requestHeader) {
                this.requestHeader = requestHeader;
            }

            public String getAppendAdUrl() {
                return appendAdUrl;
            }

            public void setAppendAdUrl(String appendAdUrl) {
                this.appendAdUrl = appendAdUrl;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCartoonId() {
                return cartoonId;
            }

            public void setCartoonId(Integer cartoonId) {
                this.cartoonId = cartoonId;
            }

            public Integer getPartNo() {
                return partNo;
            }

            public void setPartNo(Integer partNo) {
                this.partNo = partNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getPrevChapterId() {
                return prevChapterId;
            }

            public void setPrevChapterId(Integer prevChapterId) {
                this.prevChapterId = prevChapterId;
            }

            public Integer getNextChapterId() {
                return nextChapterId;
            }

            public void setNextChapterId(Integer nextChapterId) {
                this.nextChapterId = nextChapterId;
            }

            public String getChapterUrl() {
                return chapterUrl;
            }

            public void setChapterUrl(String chapterUrl) {
                this.chapterUrl = chapterUrl;
            }

            public Integer getChannel() {
                return channel;
            }

            public void setChannel(Integer channel) {
                this.channel = channel;
            }

            /**
             * Returns null when the previous record has no ad key, independent of whether next or
             * current carry one.
             */
            public AdDTOXX getAd() {
                return ad;
            }

            public void setAd(AdDTOXX ad) {
                this.ad = ad;
            }

            public List<String> getChapterImageUrls() {
                return chapterImageUrls;
            }

            public void setChapterImageUrls(List<String> chapterImageUrls) {
                this.chapterImageUrls = chapterImageUrls;
            }

            public PreviousWebRule getWebRule() {
                return webRule;
            }

            public void setWebRule(PreviousWebRule webRule) {
                this.webRule = webRule;
            }

            /**
             * Same keys and types as NextDTO.AdDTO and CurrentDTO.AdDTOX, again sharing
             * RequestAdCountsDTO for its counts.
             */
            public static class AdDTOXX implements Serializable{
                @SerializedName("requestAdCounts")
                private NextDTO.AdDTO.RequestAdCountsDTO requestAdCounts;

                @SerializedName("showBanner")
                private boolean showBanner;
                @SerializedName("showIncentiveVideo")
                private boolean showIncentiveVideo;
                @SerializedName("showInfoFlow")
                private boolean showInfoFlow;
                /**
                 * The blank lines between these annotations and their fields change nothing: each
                 * annotation still applies to the next declaration, so the keys map exactly as in
                 * the other ad classes.
                 */
                @SerializedName("showOpenScreenBanner")

                private boolean showOpenScreenBanner;
                @SerializedName("showInfoFlowPos")

                private List<Integer> showInfoFlowPos;
                @SerializedName("showInfoFlowDescribes")

                private List<?> showInfoFlowDescribes;

                public boolean isShowBanner() {
                    return showBanner;
                }

                public void setShowBanner(boolean showBanner) {
                    this.showBanner = showBanner;
                }

                public boolean isShowOpenScreenBanner() {
                    return showOpenScreenBanner;
                }

                public void setShowOpenScreenBanner(boolean showOpenScreenBanner) {
                    this.showOpenScreenBanner = showOpenScreenBanner;
                }

                public boolean isShowInfoFlow() {
                    return showInfoFlow;
                }

                public void setShowInfoFlow(boolean showInfoFlow) {
                    this.showInfoFlow = showInfoFlow;
                }

                public boolean isShowIncentiveVideo() {
                    return showIncentiveVideo;
                }

                public void setShowIncentiveVideo(boolean showIncentiveVideo) {
                    this.showIncentiveVideo = showIncentiveVideo;
                }

                public NextDTO.AdDTO.RequestAdCountsDTO getRequestAdCounts() {
                    return requestAdCounts;
                }

                public void setRequestAdCounts(NextDTO.AdDTO.RequestAdCountsDTO requestAdCounts) {
                    this.requestAdCounts = requestAdCounts;
                }

                public List<Integer> getShowInfoFlowPos() {
                    return showInfoFlowPos;
                }

                public void setShowInfoFlowPos(List<Integer> showInfoFlowPos) {
                    this.showInfoFlowPos = showInfoFlowPos;
                }

                public List<?> getShowInfoFlowDescribes() {
                    return showInfoFlowDescribes;
                }

                public void setShowInfoFlowDescribes(List<?> showInfoFlowDescribes) {
                    this.showInfoFlowDescribes = showInfoFlowDescribes;
                }
            }

            /**
             * Same two string keys as the other web-rule classes, read from the previous record's
             * webRule object.
             */
            public static class PreviousWebRule implements Serializable{
                @SerializedName("cartoonImgMatchingRule")

                private String cartoonImgMatchingRule;
                @SerializedName("pagingFinishMatchingRule")

                private String pagingFinishMatchingRule;

                public String getPagingFinishMatchingRule() {
                    return pagingFinishMatchingRule;
                }

                public void setPagingFinishMatchingRule(String pagingFinishMatchingRule) {
                    this.pagingFinishMatchingRule = pagingFinishMatchingRule;
                }

                public String getCartoonImgMatchingRule() {
                    return cartoonImgMatchingRule;
                }

                /**
                 * Like every setter in this tree, it stores the value without any checks, so
                 * passing null simply clears the rule.
                 */
                public void setCartoonImgMatchingRule(String cartoonImgMatchingRule) {
                    this.cartoonImgMatchingRule = cartoonImgMatchingRule;
                }
            }

        }


    }
}
