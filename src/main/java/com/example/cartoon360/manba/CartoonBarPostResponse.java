/*
 * Gson parses the community list reply into nested classes: data holds one page of post records, a
 * list of votes and one ad object. Unlike the other replies here, it reads no code field, so a
 * failed call shows only as null data or null parts. Every class is a plain holder with getters.
 * Any object or list missing from the JSON stays null, and any missing int or boolean keeps 0 or
 * false.
 */
package com.example.cartoon360.manba;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of manba/list: one page of posts, the votes to place among them and the ad slots.
 */
public class CartoonBarPostResponse {
    /**
     * The only top-level field read; check it for null before reading any section.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("tieZi")
        private TieZiDTO tieZi;
        /**
         * A list, so one page can carry several votes, each with its own position.
         */
        @SerializedName("vote")
        private List<VoteDTO> vote;
        @SerializedName("ad")
        private AdDTO ad;

        public TieZiDTO getTieZi() {
            return tieZi;
        }

        public List<VoteDTO> getVote() {
            return vote;
        }

        public AdDTO getAd() {
            return ad;
        }

        /**
         * size is the page size the offset moves by.
         */
        public static class TieZiDTO {
            /**
             * Null when the key is missing, empty for an empty array.
             */
            @SerializedName("records")
            private List<RecordsDTO> records;
            /**
             * An int that reads 0 when the key is missing.
             */
            @SerializedName("size")
            private int size;

            public List<RecordsDTO> getRecords() {
                return records;
            }

            public int getSize() {
                return size;
            }

            /**
             * One post as listed, with its author, text, counts and images; every field maps to
             * the JSON key of the same name.
             */
            public static class RecordsDTO {
                @SerializedName("id")
                private int id;
                /**
                 * The author's id, distinct from the post id held in id.
                 */
                @SerializedName("userId")
                private int userId;
                @SerializedName("name")
                private String name;
                @SerializedName("headImageUrl")
                private String headImageUrl;
                @SerializedName("content")
                private String content;
                /**
                 * Counts as sent; the class has no setters, so they stay as parsed.
                 */
                @SerializedName("browseCount")
                private int browseCount;
                @SerializedName("loveCount")
                private int loveCount;
                /**
                 * These flags read false when their keys are missing.
                 */
                @SerializedName("hasLiuLan")
                private boolean hasLiuLan;
                @SerializedName("hasDianZan")
                private boolean hasDianZan;
                @SerializedName("hasGuanZhu")
                private boolean hasGuanZhu;
                /**
                 * Null when the post has no imageUrls key.
                 */
                @SerializedName("imageUrls")
                private List<String> imageUrls;

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public String getName() {
                    return name;
                }

                public String getHeadImageUrl() {
                    return headImageUrl;
                }

                public String getContent() {
                    return content;
                }

                public int getBrowseCount() {
                    return browseCount;
                }

                public int getLoveCount() {
                    return loveCount;
                }

                public boolean isHasLiuLan() {
                    return hasLiuLan;
                }

                public boolean isHasDianZan() {
                    return hasDianZan;
                }

                public boolean isHasGuanZhu() {
                    return hasGuanZhu;
                }

                public List<String> getImageUrls() {
                    return imageUrls;
                }
            }
        }

        /**
         * code is the vote's id; list holds its options.
         */
        public static class VoteDTO {
            @SerializedName("showVote")
            private boolean showVote;
            /**
             * An int position read as sent, 0 when missing; this class does not check it against
             * the number of posts.
             */
            @SerializedName("showVotePos")
            private int showVotePos;
            @SerializedName("name")
            private String name;
            @SerializedName("headImageUrl")
            private String headImageUrl;
            @SerializedName("title")
            private String title;
            /**
             * Read as an int; a missing code reads 0.
             */
            @SerializedName("code")
            private int code;
            /**
             * Null when the vote has no list key.
             */
            @SerializedName("list")
            private List<ListDTO> list;

            public boolean isShowVote() {
                return showVote;
            }

            public int getShowVotePos() {
                return showVotePos;
            }

            public String getName() {
                return name;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getCode() {
                return code;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public static class ListDTO {
                @SerializedName("id")
                private int id;
                @SerializedName("content")
                private String content;
                /**
                 * Both ticket counts are raw ints; a share such as 30 of 120, a quarter, must be
                 * computed from them, since nothing here does it.
                 */
                @SerializedName("currentTicket")
                private int currentTicket;
                @SerializedName("totalTicket")
                private int totalTicket;

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                public int getCurrentTicket() {
                    return currentTicket;
                }

                public int getTotalTicket() {
                    return totalTicket;
                }
            }
        }

        /**
         * The i-th position pairs with the i-th describe entry.
         */
        public static class AdDTO {
            @SerializedName("showInfoFlow")
            private boolean showInfoFlow;
            /**
             * Positions and describe entries are separate lists; with 3 positions and 2 describes
             * the third position has no pair, and nothing here checks that the sizes match.
             */
            @SerializedName("showInfoFlowPos")
            private List<Integer> showInfoFlowPos;
            @SerializedName("showInfoFlowDescribes")
            private List<ShowInfoFlowDescribesDTO> showInfoFlowDescribes;

            public boolean isShowInfoFlow() {
                return showInfoFlow;
            }

            public List<Integer> getShowInfoFlowPos() {
                return showInfoFlowPos;
            }

            public List<ShowInfoFlowDescribesDTO> getShowInfoFlowDescribes() {
                return showInfoFlowDescribes;
            }

            public static class ShowInfoFlowDescribesDTO {
                /**
                 * Text fields as sent, each null when its key is missing.
                 */
                @SerializedName("name")
                private String name;
                @SerializedName("headImageUrl")
                private String headImageUrl;
                @SerializedName("content")
                private String content;

                public String getName() {
                    return name;
                }

                public String getHeadImageUrl() {
                    return headImageUrl;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
