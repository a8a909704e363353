/*
 * Holds one response as plain mutable state: a top-level flag, error code and message, an empty
 * RestDataBean, and a list of DataBean entries. Each DataBean entry may carry its own list of
 * PartCommentsItemsBean items, which have the same fields but no further list. Nothing is
 * computed, so every getter returns exactly what its setter last stored. A fresh instance holds
 * false, 0 and null until set. Callers reach a nested item through getData() and then an entry's
 * getPartCommentsItems(), and must check each list for null first, since no constructor fills
 * them.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ParttimeJobEvaluation {
    /**
     * Read back through isStatus rather than a get method, the JavaBeans form for a boolean. It
     * stays false on a new instance, so a value that was never set cannot be told apart from an
     * explicit false.
     */
    private boolean Status;
    /**
     * Only stored, never interpreted here. It defaults to 0 when unset, so a stored 0 looks the
     * same as no value at all.
     */
    private int ErrorType;
    private String Message;
    /**
     * Typed as RestDataBean, which declares no members, so even when set it carries nothing a
     * caller can read.
     */
    private RestDataBean RestData;
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through the
     * returned list show up in this object. It stays null, not empty, until setData is called.
     */
    private List<DataBean> Data;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public void setErrorType(int ErrorType) {
        this.ErrorType = ErrorType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public RestDataBean getRestData() {
        return RestData;
    }

    public void setRestData(RestDataBean RestData) {
        this.RestData = RestData;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declares no fields or methods; it exists only as the type of RestData.
     */
    public static class RestDataBean {
    }

    /**
     * One top-level entry of Data. Its fields match PartCommentsItemsBean one for one, plus the
     * PartCommentsItems list, which is the only link from an entry to its nested items.
     */
    public static class DataBean {
        private int CommentID;
        private String PartCode;
        private String UserID;
        /**
         * Any int is accepted and no range is checked, so any limit on this value has to be
         * enforced by callers.
         */
        private int Star;
        private String Content;
        /**
         * RootCommentID and ParentCommentID are plain ints, and nothing here links them to other
         * objects. Any tree they describe has to be rebuilt by the caller, by matching them
         * against CommentID values.
         */
        private int RootCommentID;
        private int ParentCommentID;
        private String RepliedUserID;
        /**
         * Stored separately from PartCommentsItems, so nothing keeps this count equal to that
         * list's size; a list of 2 items can sit beside a count of 5.
         */
        private int CommentCount;
        private String IP;
        private int AuditorID;
        private int AuditState;
        /**
         * AuditTime and CreateTime are kept as raw Strings with no parsing, so any ordering or
         * date arithmetic needs the caller to parse them first.
         */
        private String AuditTime;
        private String CreateTime;
        /**
         * An int rather than a boolean, with no allowed set of values defined here, so readers
         * must compare it against whatever numbers the data uses.
         */
        private int IsAnonymous;
        private String RealName;
        private String PartJobName;
        private String Touxiang;
        /**
         * Holds the nested items for this entry. It is null until set and, like Data, is stored by
         * reference without copying.
         */
        private List<PartCommentsItemsBean> PartCommentsItems;

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
        }

        public String getPartCode() {
            return PartCode;
        }

        public void setPartCode(String PartCode) {
            this.PartCode = PartCode;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public int getStar() {
            return Star;
        }

        public void setStar(int Star) {
            this.Star = Star;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getRootCommentID() {
            return RootCommentID;
        }

        public void setRootCommentID(int RootCommentID) {
            this.RootCommentID = RootCommentID;
        }

        public int getParentCommentID() {
            return ParentCommentID;
        }

        public void setParentCommentID(int ParentCommentID) {
            this.ParentCommentID = ParentCommentID;
        }

        public String getRepliedUserID() {
            return RepliedUserID;
        }

        public void setRepliedUserID(String RepliedUserID) {
            this.RepliedUserID = RepliedUserID;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public int getAuditorID() {
            return AuditorID;
        }

        public void setAuditorID(int AuditorID) {
            this.AuditorID = AuditorID;
        }

        public int getAuditState() {
            return AuditState;
        }

        public void setAuditState(int AuditState) {
            this.AuditState = AuditState;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsAnonymous() {
            return IsAnonymous;
        }

        public void setIsAnonymous(int IsAnonymous) {
            this.IsAnonymous = IsAnonymous;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPartJobName() {
            return PartJobName;
        }

        public void setPartJobName(String PartJobName) {
            this.PartJobName = PartJobName;
        }

        public String getTouxiang() {
            return Touxiang;
        }

        public void setTouxiang(String Touxiang) {
            this.Touxiang = Touxiang;
        }

        public List<PartCommentsItemsBean> getPartCommentsItems() {
            return PartCommentsItems;
        }

        public void setPartCommentsItems(List<PartCommentsItemsBean> PartCommentsItems) {
            this.PartCommentsItems = PartCommentsItems;
        }

        /**
         * Same fields as DataBean but without a list of its own, so nesting stops at two levels: a
         * PartCommentsItemsBean cannot hold further items.
         */
        public static class PartCommentsItemsBean {
            private int CommentID;
            private String PartCode;
            private String UserID;
            private int Star;
            private String Content;
            private int RootCommentID;
            private int ParentCommentID;
            private String RepliedUserID;
            private int CommentCount;
            private String IP;
            private int AuditorID;
            private int AuditState;
            private String AuditTime;
            private String CreateTime;
            private int IsAnonymous;
            private String RealName;
            private String PartJobName;
            private String Touxiang;

            public int getCommentID() {
                return CommentID;
            }

            /**
             * The setters here use the same names and types as in DataBean, so copying an item
             * into a DataBean, or back, is a field-by-field assignment with no conversion.
             */
            public void setCommentID(int CommentID) {
                this.CommentID = CommentID;
            }

            public String getPartCode() {
                return PartCode;
            }

            public void setPartCode(String PartCode) {
                this.PartCode = PartCode;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public int getStar() {
                return Star;
            }

            public void setStar(int Star) {
                this.Star = Star;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getRootCommentID() {
                return RootCommentID;
            }

            public void setRootCommentID(int RootCommentID) {
                this.RootCommentID = RootCommentID;
            }

            public int getParentCommentID() {
                return ParentCommentID;
            }

            public void setParentCommentID(int ParentCommentID) {
                this.ParentCommentID = ParentCommentID;
            }

            public String getRepliedUserID() {
                return RepliedUserID;
            }

            public void setRepliedUserID(String RepliedUserID) {
                this.RepliedUserID = RepliedUserID;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public String getIP() {
                return IP;
            }

            public void setIP(String IP) {
                this.IP = IP;
            }

            public int getAuditorID() {
                return AuditorID;
            }

            public void setAuditorID(int AuditorID) {
                this.AuditorID = AuditorID;
            }

            public int getAuditState() {
                return AuditState;
            }

            public void setAuditState(int AuditState) {
                this.AuditState = AuditState;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String AuditTime) {
                this.AuditTime = AuditTime;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsAnonymous() {
                return IsAnonymous;
            }

            /**
             * Stores the value unchanged; as in DataBean, nothing limits it to 0 or 1.
             */
            public void setIsAnonymous(int IsAnonymous) {
                this.IsAnonymous = IsAnonymous;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getPartJobName() {
                return PartJobName;
            }

            public void setPartJobName(String PartJobName) {
                this.PartJobName = PartJobName;
            }

            public String getTouxiang() {
                return Touxiang;
            }

            public void setTouxiang(String Touxiang) {
                this.Touxiang = Touxiang;
            }
        }
    }
}
