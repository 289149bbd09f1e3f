/*
 * Loads native ads in two stages. load first preprocesses the response through the JS engine into
 * a JSON array, then turns each array entry into a separate ad future. loadNativeAd starts eight
 * asset futures at once, joins them into a NativeAdAssets, and then waits for both the assets and
 * a JS engine. With those it builds the ad component, wires in the click handler, engine and media
 * view, and returns the native ad. canLoad only checks that a response is present.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdLoader implements AdLoader<NativeAdResult> {
    public final ComponentFactory componentFactory;
    public final ClientConfig executor;
    public final NativeAdHelpers helpers;
    public final ScriptProvider<JsEngine> scriptSource;

    @Override
    public final AsyncValue<List<AsyncValue<NativeAdResult>>> load(EventBus environment, AppConfig config) {
        // The engine is acquired before the request JSON is built, so the preprocessing call runs
        // only once an engine is ready.
        return AsyncChains.transform(AsyncChains.transform(scriptSource.acquire(), (Function2<JsEngine, Object>) engine -> {
            Boolean nonagon = true;
            JSONObject sdkParams = new JSONObject();
            sdkParams.put("isNonagon", nonagon);
            JSONObject request = new JSONObject();
            request.put("response", config.responseInfo.response);
            request.put("sdk_params", sdkParams);
            // The preprocessing result is handed to PreprocessedJsonFunction with this loader and
            // engine, and that yields the array used in the next stage.
            return AsyncChains.transform(engine.invoke("google.afma.nativeAds.preProcessJson", request), new PreprocessedJsonFunction(this, engine), this.executor);
        }, executor), (Function2<JSONArray, Object>) array -> {
            // An empty array fails the whole load with AdLoadError code 3, before any ad is
            // started.
            if (array.length() == 0) {
                AdLoadError error = new AdLoadError(3);
                return new ImmediateValue.Failed<>(error);
            }
            int adCount = environment.targeting.request.adCount;
            int i = 0;
            // Only a request for more than one ad takes this branch; an adCount of 1 or less loads
            // just entry 0.
            if (adCount > 1) {
                int length = array.length();
                // Example: adCount 3 and an array of 2 prewarm 2 engines, start two ad loads and
                // add one failed future, so the list always has adCount entries.
                scriptSource.prewarm(Math.min(length, environment.targeting.request.adCount));
                List list = new ArrayList<>(environment.targeting.request.adCount);
                for (; i < environment.targeting.request.adCount; i++) {
                    if (i < length) {
                        list.add(loadNativeAd(environment, config, array.getJSONObject(i)));
                    } else {
                        AdLoadError error = new AdLoadError(3);
                        list.add(new ImmediateValue.Failed(error));
                    }
                }
                return CommonUtils.immediateFuture(list);
            }
            // The single ad future is mapped by SingleAdListFunction into the same list shape that
            // the multi-ad branch returns.
            return AsyncChains.transform(loadNativeAd(environment, config, array.getJSONObject(0)), SingleAdListFunction.INSTANCE, executor);
        }, executor);
    }

    @Override
    public final boolean canLoad(EventBus environment, AppConfig config) {
        ResponseInfo responseInfo = config.responseInfo;
        // True only when both responseInfo and its response are non-null.
        if (responseInfo != null) {
            if (responseInfo.response != null) {
                return true;
            }
        }
        return false;
    }

    public final AsyncValue<NativeAdResult> loadNativeAd(EventBus environment, AppConfig config, JSONObject object) {
        // Each ad acquires its own engine, separate from the one that load used for preprocessing.
        AsyncValue jsEngineFuture = scriptSource.acquire();
        NativeAdHelpers helpers = this.helpers;
        ClientConfig helperExecutor = helpers.executor;
        AdPropertiesTask task = new AdPropertiesTask(helpers, environment, config, object);
        // Ad properties are computed by AdPropertiesTask on the helpers' executor, alongside the
        // asset loads below.
        AsyncValue propertiesFuture = ((TaskRunner) helperExecutor).submit(task);
        AsyncValue<List<ImageAsset>> imagesFuture = helpers.assetLoader.loadImages(object, "images");
        AsyncValue<ImageAsset> secondaryImageFuture = helpers.assetLoader.loadImage(object, "secondary_image");
        AsyncValue<ImageAsset> appIconFuture = helpers.assetLoader.loadImage(object, "app_icon");
        AsyncValue<AttributionInfo> attributionFuture = helpers.assetLoader.loadAttribution(object, "attribution");
        AsyncValue<ActivityHost> mediaViewFuture = helpers.assetLoader.loadMediaView(object);
        AssetLoader assetLoader = helpers.assetLoader;
        AsyncValue omidViewFuture;
        // An OMID view is made only when enable_omid is true, omid_settings exists and omid_html
        // is non-empty; every other case resolves at once to null.
        if (!object.optBoolean("enable_omid")) {
            omidViewFuture = CommonUtils.immediateFuture((Object) null);
        } else {
            JSONObject omidSettings = object.optJSONObject("omid_settings");
            if (omidSettings == null) {
                omidViewFuture = CommonUtils.immediateFuture((Object) null);
            } else {
                String omidHtml = omidSettings.optString("omid_html");
                if (TextUtils.isEmpty(omidHtml)) {
                    omidViewFuture = CommonUtils.immediateFuture((Object) null);
                } else {
                    omidViewFuture = AsyncChains.transform(CommonUtils.immediateFuture((Object) null), (Function2<Object, Object>) value -> assetLoader.createOmidView(omidHtml, value), ElementKey.DEFAULT_EXECUTOR);
                }
            }
        }
        AsyncValue<List<CustomAsset>> customAssetsFuture = helpers.customAssetLoader.load(object, "custom_assets");
        // The group holds all eight asset futures, and the assembler gets the same futures to
        // build NativeAdAssets on the helpers' executor.
        FutureGroup group = FutureGroup.of(new AsyncValue[]{propertiesFuture, imagesFuture, secondaryImageFuture, appIconFuture, attributionFuture, mediaViewFuture, omidViewFuture, customAssetsFuture});
        NativeAdAssembler assembler = new NativeAdAssembler(helpers, propertiesFuture, imagesFuture, appIconFuture, secondaryImageFuture, attributionFuture, object, mediaViewFuture, omidViewFuture, customAssetsFuture);
        ClientConfig assemblyExecutor = helpers.executor;
        AsyncValue assetsFuture = new JoinedFuture<>(group, false, assemblyExecutor, assembler);
        FutureGroup readyGroup = FutureGroup.of(new AsyncValue[]{jsEngineFuture, assetsFuture});
        // The callable reads both futures that readyGroup holds, and then builds the component
        // from the environment, config, assets, JSON and engine.
        Callable callable = () -> {
            NativeAdAssets assets = (NativeAdAssets) assetsFuture.get();
            JsEngine engine = (JsEngine) jsEngineFuture.get();
            NativeAdComponent component = componentFactory.create(new Params(environment, config, null), new NativeAssetsModule(assets), new NativeJsonModule(object, engine));
            NativeAdComponentImpl componentImpl = (NativeAdComponentImpl) component;
            CustomClickHandler clickHandler = new CustomClickHandler(
                    ContextFactory.get(componentImpl.appComponent.contextProvider),
                    NativeAdFactory.get(componentImpl.nativeModule),
                    AssetsFactory.get(componentImpl.assetsModule),
                    MessageRouterFactory.get(componentImpl.messageRouterProvider));
            // The custom click route is registered on the message router only when the handler has
            // a click listener.
            if (clickHandler.clickListener != null) {
                clickHandler.messageRouter.register("/nativeAdCustomClick", clickHandler);
            }
            // The engine and media view are set in the component's holders before getNativeAd, so
            // the ad can use them.
            componentImpl.jsEngineHolderProvider.get().set(engine);
            componentImpl.mediaViewHolderProvider.get().set(assets.getMediaView());
            return component.getNativeAd();
        };
        ClientConfig resultExecutor = this.executor;
        return new JoinedFuture<>(readyGroup, true, resultExecutor, callable);
    }

    public NativeAdLoader(ComponentFactory componentFactory, ClientConfig executor, NativeAdHelpers helpers, ScriptProvider<JsEngine> scriptSource) {
        this.componentFactory = componentFactory;
        this.executor = executor;
        this.helpers = helpers;
        this.scriptSource = scriptSource;
    }
}
