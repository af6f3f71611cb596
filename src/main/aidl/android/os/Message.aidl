package android.os;

// Declaration only (Debian ships no framework.aidl): lets IMusicPlayer use android.os.Message.
parcelable Message;
