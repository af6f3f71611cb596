/*
 * Tracks one renderer's playback by turning UPnP action replies into listener callbacks tagged
 * with rendererId. The constructor builds a PostStringRequest around notifyListener, so answers to
 * requests sent through it come back through OnDisposeAction, which dispatches on the action name.
 * Duration and position replies are cut out of the reply XML with extractValue and turned into
 * whole seconds with parseTime; they are kept in duration and position, and finished is set once a
 * known position reaches the duration.
 */
package com.baidu.cloud.projectionengine.javadlna;

import android.content.Context;
import android.util.Log;

import dlna.engine.internal.core.support.UPnPDeviceInfo;

public class ProjectionRender {

    public interface ProjectionRenderListener {
        void onPlayed( int rid,  boolean bsucc) ;
        void onPaused( int rid, boolean bsucc) ;
        void onStoped( int rid, boolean bsucc) ;
        void onDuration(int rid, Integer duration) ;
        void onCurrent( int rid, Integer rpos) ;
        void onSetAVTransportURI(int rid, boolean bsucc) ;
    }


    public ProjectionRenderListener listener = null;
    public UPnPDeviceInfo deviceInfo ;
    public Context  context ;
    public Integer rendererId;
    public PostStringRequest postRequest = null ;

    public PostStringRequest.OnMessageNotify notifyListener = new PostStringRequest.OnMessageNotify() {
        @Override
        public void OnDisposeAction(String action, boolean banswer, String answerMsg) {

            // With no listener the reply is ignored entirely, so duration, position and finished
            // are not updated either.
            if( null == listener ){
                return;
            }
            switch ( action ){
                case "Play":
                    listener.onPlayed( rendererId , banswer ) ;
                    break;
                case "Stop":
                    listener.onStoped( rendererId , banswer ) ;
                    break;
                case "Pause":
                    listener.onPaused(rendererId , banswer ) ;
                    break;
                case "GetMediaInfo":
                {
                    String mediaDuration = extractValue( ProjectionRender.this , answerMsg , "MediaDuration", "/MediaDuration");
                    duration = parseTime( ProjectionRender.this , mediaDuration) ;
                    listener.onDuration( rendererId , duration );
                }
                    break;
                case "GetPositionInfo":
                {
                    String rpos = extractValue( ProjectionRender.this , answerMsg , "RelTime", "/RelTime");
                    position = parseTime( ProjectionRender.this , rpos) ;
                    listener.onCurrent( rendererId , position );
                    // duration stays 0 until a GetMediaInfo reply yields a nonzero value, so
                    // finished is never set from a position alone; equals compares the Integer
                    // values, e.g. both 3723.
                    if( 0 < duration && position.equals(duration) ){
                        finished = true ;
                    }
                }
                    break;
                case "SetAVTransportURI":
                    listener.onSetAVTransportURI( rendererId , banswer ) ;
                    break;
                    default:
                        Log.i("ProjectionRender" , "default answer from  projection destion") ;
                        break;
            }
        }
    };

    public boolean finished = true ;
    /**
     * Seconds, as produced by parseTime; 0 also stands for an unparsed or missing value.
     */
    public Integer duration = 0 ;
    public Integer position = 0 ;

    public static String extractValue( ProjectionRender render , String srcData , String tag, String closeTag  ){
        String value = "" ;
        Integer posStart = srcData.indexOf( tag );
        Integer posEnd = srcData.indexOf( closeTag , posStart + 1 );
        if( -1 != posStart && -1 != posEnd){
            // For <RelTime>00:01:05</RelTime> the +1 skips the '>' after the tag name and posEnd -
            // 1 drops the '<' before the slash, leaving 00:01:05; when either tag is missing the
            // result stays empty.
            value = srcData.substring( posStart + tag.length() + 1 , posEnd - 1 ) ;
        }
        return value ;
    }

    public static Integer  parseTime( ProjectionRender render , String startTime){

        Integer sum = 0;
        String[] ss = startTime.split("\\:");
        if(ss.length == 3 ){
            // Only h:mm:ss forms count and fractional seconds are dropped, so 01:02:03.500 gives
            // 3600 + 120 + 3 = 3723, while an empty or differently shaped string gives 0.
            sum = Integer.valueOf( ss[0] ) * 3600 + Integer.valueOf( ss[1] ) * 60 + Integer.valueOf( ss[2].split("\\.")[0] );
        }
        return sum ;
    }

    public ProjectionRender(Context context ,UPnPDeviceInfo deviceInfo  ,  Integer rid ,ProjectionRenderListener listener ) {
        this.deviceInfo = deviceInfo ;
        this.context = context ;
        this.rendererId = rid ;
        this.listener = listener;
        postRequest = new PostStringRequest( this.notifyListener );
    }
}
