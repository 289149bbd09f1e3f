/*
 * Connects lifecycle callbacks to a share listener that is stored as a NonNullObject and cast to
 * ShareListener on each use. onStart starts the listener. onResume calls share only when the
 * configuration has an enabled share section. onStop and onDestroy do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class AnalyticsLifecycleObserver implements LifecycleListener2, LifecycleEvents {
 
	public final Context context;
	public final AppConfig config;
	public final NonNullObject listener;
 
    public AnalyticsLifecycleObserver(Context context, AppConfig config, NonNullObject analyticsManager) {
 
    	this.context = context;
    	this.config = config;
    	this.listener = analyticsManager;
    }
 
    @Override
    public final void onStart(Context context) {
    	((ShareListener) listener).start();
     }
 
    @Override
    public final void onResume() {
    	
    	if(config.shareConfig != null && config.shareConfig.enabled) {
    		// When the configured address is an empty string, the list stays empty and share is
    		// still called, just with no addresses.
    		ArrayList<String> emailAddresses = new ArrayList<String>();
    		if(!config.shareConfig.address.isEmpty()) {
    			emailAddresses.add(config.shareConfig.address);
    		}
    		((ShareListener) listener).share(context, emailAddresses);
    	}
    }
 
    @Override
    public final void onStop(Context context) {
    }
    
    @Override
    public final void onDestroy(Context context) {
    }
}
