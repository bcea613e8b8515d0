/*
 * Declares the backend's HTTP endpoints as Retrofit calls, covering membership plans, profile
 * lists, interests and shortlists, registration steps, picture uploads, search and account
 * actions. Most methods pass the caller's token in the Authorization header and a JSON body the
 * caller has already serialized to a String. They get the reply back as a raw String for the
 * caller to parse, which fits the scalars converter of ApiClient.getCient. List endpoints come in
 * pairs: a first-page call and a pagination call that takes the same arguments.
 */
package com.velderia.namdevsamajrishtey.retrofit;

import com.velderia.namdevsamajrishtey.TokenResModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * The fixed Content-Type header replaces the text media type the scalars converter would give
     * the String body, so the server receives it labelled as JSON. The string must therefore
     * already be valid JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/check_membership_plan")
    Call<String> checkPlan(@Header("Authorization") String access_key,
                            @Body String data);

    /**
     * Takes the same token and body as checkPlan; the two differ only in the route they post to.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/check_membership_plan2")
    Call<String> checkPlan2(@Header("Authorization") String access_key,
                           @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/check_plan_contacts")
    Call<String> checkPlanContacts(@Header("Authorization") String access_key,
                            @Body String data);

    /**
     * Posts to /user/update_plan_tran, while planTran further down posts to user/plan_tran, a
     * separate route.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/update_plan_tran")
    Call<String> updatePlanTran(@Header("Authorization") String access_key,
                           @Body String data);

    /**
     * This is the only POST here without an Authorization header. Its reply is read with
     * getCient2's Gson converter into TokenResModel.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/token")
    Call<TokenResModel> getToken(@Body String data);

    /**
     * Updates the user's plan on its own route, apart from the plan transaction calls above.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/update_user_plan")
    Call<String> updateUserPlan(@Header("Authorization") String access_key,
                           @Body String data);


    /**
     * First page only; newProfilesPaginations takes the same token and body for later pages. Any
     * page selection can only travel inside the JSON body, since no other argument exists.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/new_profiles")
    Call<String> newProfiles(@Header("Authorization") String access_key,
                             @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/thirty_plus_profiles")
    Call<String> thirtyPlus(@Header("Authorization") String access_key,
                               @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/divorce_profiles")
    Call<String> divorceProfiles(@Header("Authorization") String access_key,
                               @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/widow_profiles")
    Call<String> widowedProfiles(@Header("Authorization") String access_key,
                               @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/disability_profiles")
    Call<String> disableProfiles(@Header("Authorization") String access_key,
                               @Body String data);

    /**
     * Unlike getToken, this sends an Authorization value along with its body.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/update_token")
    Call<String> updateToken(@Header("Authorization") String access_key,
                             @Body String data);



    @Headers("Content-Type: application/json")
    @POST("/user/need_partners")
    Call<String> needPartner(@Header("Authorization") String access_key,
                             @Body String data);



    /**
     * profile_view, profile_details2 here and profile/profile_details further down are three
     * separate routes with the same token-plus-JSON shape.
     */
    @Headers("Content-Type: application/json")
    @POST("/profile/profile_view")
    Call<String> profileView(@Header("Authorization") String access_key,
                             @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/profile/profile_details2")
    Call<String> profileDetails2(@Header("Authorization") String access_key,
                             @Body String data);


    /**
     * The pagination variants mirror the list calls above one for one, with the same header and
     * body arguments.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/new_profiles_pagination")
    Call<String> newProfilesPaginations(@Header("Authorization") String access_key,
                             @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/thirty_plus_pagination")
    Call<String> thirtyPlusPagination(@Header("Authorization") String access_key,
                            @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/divorce_pagination")
    Call<String> divorceProfilesPagination(@Header("Authorization") String access_key,
                            @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/widow_profiles_pagination")
    Call<String> widowedProfilesPagination(@Header("Authorization") String access_key,
                                           @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/disability_pagination")
    Call<String> disableProfilesPagination(@Header("Authorization") String access_key,
                                           @Body String data);

    @Headers("Content-Type: application/json")
    @POST("/user/need_partners_pagination")
    Call<String> needPartnerPagination(@Header("Authorization") String access_key,
                                           @Body String data);

    /**
     * From here on most routes have no leading slash. With a base URL ending in /api/, this one
     * would resolve to /api/profile/send_interest, while a slashed route such as /user/token would
     * resolve to /user/token and drop the /api/ prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/send_interest")
    Call<String> sendInterest(@Header("Authorization") String access_key,
                             @Body String data);

    @Headers("Content-Type: application/json")
    @POST("profile/like_profiles")
    Call<String> likeProfiles(@Header("Authorization") String access_key,
                             @Body String data);

    /**
     * Accept, decline and cancel are three routes with the same argument shape, so the action
     * taken is set by which method is called.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/like_accept")
    Call<String> likeAccept(@Header("Authorization") String access_key,
                              @Body String data);

    @Headers("Content-Type: application/json")
    @POST("profile/like_decline")
    Call<String> likeDecline(@Header("Authorization") String access_key,
                              @Body String data);

    @Headers("Content-Type: application/json")
    @POST("profile/like_cancel")
    Call<String> likeCancel(@Header("Authorization") String access_key,
                              @Body String data);

    /**
     * The method names say shortlist, but the route strings are spelled send_shotlist,
     * shotlist_profiles and cancel_shotlist; renaming a method does not change the path it posts
     * to.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/send_shotlist")
    Call<String> sendShortlist(@Header("Authorization") String access_key,
                            @Body String data);

    @Headers("Content-Type: application/json")
    @POST("profile/shotlist_profiles")
    Call<String> shotlistProfiles(@Header("Authorization") String access_key,
                            @Body String data);

    @Headers("Content-Type: application/json")
    @POST("profile/cancel_shotlist")
    Call<String> cancelShortlist(@Header("Authorization") String access_key,
                            @Body String data);

    /**
     * These GET calls send no body, so the token is their only input, and the Content-Type header
     * goes out without any content.
     */
    @GET("registration/reg_all_data")
    @Headers("Content-Type: application/json")
    Call<String> getAllData(@Header("Authorization") String authorization);

    @GET("registration/reg_data")
    @Headers("Content-Type: application/json")
    Call<String> getRegData(@Header("Authorization") String authorization);

    @GET("registration/reg_pi_data")
    @Headers("Content-Type: application/json")
    Call<String> getPiData(@Header("Authorization") String authorization);

    @GET("registration/reg_ri_data")
    @Headers("Content-Type: application/json")
    Call<String> getRiData(@Header("Authorization") String authorization);

    @GET("registration/reg_ei_data")
    @Headers("Content-Type: application/json")
    Call<String> getEiData(@Header("Authorization") String authorization);

    @GET("registration/reg_fi_data")
    @Headers("Content-Type: application/json")
    Call<String> getFiData(@Header("Authorization") String authorization);

    /**
     * Unlike the registration GETs above, this one posts a JSON body alongside the token;
     * getCities below has the same shape.
     */
    @POST("registration/get_states")
    @Headers("Content-Type: application/json")
    Call<String> getStates(@Header("Authorization") String authorization,
                        @Body String data);

    /**
     * Lives under user/ rather than registration/, though it sits beside the state and city
     * lookups.
     */
    @POST("user/get_all_city_ids")
    @Headers("Content-Type: application/json")
    Call<String> getCitiesIds(@Header("Authorization") String authorization,
                           @Body String data);


    @POST("registration/get_cities")
    @Headers("Content-Type: application/json")
    Call<String> getCities(@Header("Authorization") String authorization,
                           @Body String data);

    /**
     * Registration still takes an Authorization value. If the caller passes null, Retrofit leaves
     * the header out rather than sending it empty.
     */
    @Headers("Content-Type: application/json")
    @POST("registration/user_reg")
    Call<String> userRegistration(@Header("Authorization") String access_key,
                              @Body String data);

    /**
     * The ci, ei, fi, pi and ri updates post to registration/ routes, separate from the
     * profile/update_*_data routes near the end.
     */
    @Headers("Content-Type: application/json")
    @POST("registration/ci_update")
    Call<String> ciUpdate(@Header("Authorization") String access_key,
                              @Body String data);

    @Headers("Content-Type: application/json")
    @POST("registration/ei_update")
    Call<String> eiUpdate(@Header("Authorization") String access_key,
                          @Body String data);

    @Headers("Content-Type: application/json")
    @POST("registration/fi_update")
    Call<String> fiUpdate(@Header("Authorization") String access_key,
                          @Body String data);


    @Headers("Content-Type: application/json")
    @POST("registration/pi_update")
    Call<String> piUpdate(@Header("Authorization") String access_key,
                          @Body String data);

    @Headers("Content-Type: application/json")
    @POST("registration/ri_update")
    Call<String> riUpdate(@Header("Authorization") String access_key,
                          @Body String data);

    @POST("upload/add_profile_picture")
    @Multipart
    Call<String> addProfilePicture(@Header("Authorization") String access_key,
                                   @Part MultipartBody.Part image,
                                   @Part("profile_id")RequestBody profileId);

    /**
     * Removal posts JSON, not multipart, so it identifies the image through the body only.
     */
    @POST("profile/remove_image")
    @Headers("Content-Type: application/json")
    Call<String> removeProfilePicture(@Header("Authorization") String authorization,
                                      @Body String data);

    /**
     * Choosing which picture is the profile picture is also a JSON call, separate from the upload
     * routes.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/set_profile_picture")
    Call<String> setProfilePicture(@Header("Authorization") String access_key,
                                   @Body String data);

    /**
     * Sends the new image together with old_image_name and profile_id as separate named parts. A
     * null RequestBody part is left out of the request instead of being sent empty.
     */
    @Multipart
    @POST("upload/profile_update")
    Call<String> updateImage(@Header("Authorization") String access_key,
                                     @Part MultipartBody.Part image,
                             @Part("old_image_name") RequestBody old_image_name,
                             @Part("profile_id")RequestBody profile_id);


    /**
     * Sends only the image part, with no profile id, unlike addProfilePicture and updateImage.
     */
    @POST("upload/profile_upload")
    @Multipart
    Call<String> postImage(@Header("Authorization") String access_key,
                           @Part MultipartBody.Part image
);

    /**
     * Posts to profile/new_profiles, a different route from /user/new_profiles used by
     * newProfiles.
     */
    @POST("profile/new_profiles")
    @Headers("Content-Type: application/json")
    Call<String> getDashProfile(@Header("Authorization") String authorization,
                                @Body String data);

    @POST("user/change_profile_status")
    @Headers("Content-Type: application/json")
    Call<String> changeProileStatus(@Header("Authorization") String authorization,
                                    @Body String data);

    /**
     * searchDashProfilesPagination below takes the same arguments for later pages.
     */
    @POST("user/search_dash")
    @Headers("Content-Type: application/json")
    Call<String> searchDashProfiles(@Header("Authorization") String authorization,
                                    @Body String data);

    @POST("user/search_dash_pagination")
    @Headers("Content-Type: application/json")
    Call<String> searchDashProfilesPagination(@Header("Authorization") String authorization,
                                    @Body String data);


    @POST("user/report_profile")
    @Headers("Content-Type: application/json")
    Call<String> reportProfile(@Header("Authorization") String authorization,
                               @Body String data);

    @POST("user/send_feedback")
    @Headers("Content-Type: application/json")
    Call<String> sendFeedback(@Header("Authorization") String authorization,
                              @Body String data);

    /**
     * Partner preferences go to their own registration route, partner_p_update.
     */
    @POST("registration/partner_p_update")
    @Headers("Content-Type: application/json")
    Call<String> ppUpdate(@Header("Authorization") String authorization,
                         @Body String data);

    /**
     * Fetches plans with GET and no body, while checkPlan and checkPlan2 post a JSON body.
     */
    @GET("user/membership_plan")
    @Headers("Content-Type: application/json")
    Call<String> getPlan(@Header("Authorization") String authorization);

    @POST("user/plan_visit")
    @Headers("Content-Type: application/json")
    Call<String> planVisit(@Header("Authorization") String authorization,
                         @Body String data);
    @POST("user/plan_tran")
    @Headers("Content-Type: application/json")
    Call<String> planTran(@Header("Authorization") String authorization,
                           @Body String data);

    @POST("user/change_password")
    @Headers("Content-Type: application/json")
    Call<String> changePassword(@Header("Authorization") String authorization,
                           @Body String data);

    /**
     * Even the forgotten-password call takes an Authorization argument, so callers must supply a
     * value or null, and null drops the header.
     */
    @POST("user/forgot_password")
    @Headers("Content-Type: application/json")
    Call<String> forgotPassword(@Header("Authorization") String authorization,
                                @Body String data);


    @GET("user/get_report_list")
    @Headers("Content-Type: application/json")
    Call<String> getReportList(@Header("Authorization") String authorization);

    /**
     * Posts to profile/profile_details, while profileDetails2 above uses
     * /profile/profile_details2.
     */
    @POST("profile/profile_details")
    @Headers("Content-Type: application/json")
    Call<String> profileDetails(@Header("Authorization") String authorization,
                               @Body String data);

   @POST("profile/views_profiles")
    @Headers("Content-Type: application/json")
    Call<String> viewsProfiles(@Header("Authorization") String authorization,
                                @Body String data);

    /**
     * First page of advanced search; advanceSearchPagination takes the same token and body.
     */
    @POST("user/advance_search")
    @Headers("Content-Type: application/json")
    Call<String> advanceSearch(@Header("Authorization") String authorization,
                                @Body String data);

    @POST("user/advance_search_pagination")
    @Headers("Content-Type: application/json")
    Call<String> advanceSearchPagination(@Header("Authorization") String authorization,
                               @Body String data);

    /**
     * Login is a profile/ route and, like the others, carries an Authorization argument.
     */
    @POST("profile/user_login")
    @Headers("Content-Type: application/json")
    Call<String> userLogin(@Header("Authorization") String authorization,
                               @Body String data);

    @POST("profile/success_story")
    @Headers("Content-Type: application/json")
    Call<String> successStory(@Header("Authorization") String authorization,
                           @Body String data);


    /**
     * Posted under registration/ with the usual token-plus-JSON shape.
     */
    @POST("registration/update_whatsapp_details")
    @Headers("Content-Type: application/json")
    Call<String> updateWhatsapp(@Header("Authorization") String authorization,
                                     @Body String data);



    /**
     * Has a leading slash, so it resolves from the base URL's root like the /user/ routes at the
     * top.
     */
    @GET("/user/company_contacts")
    @Headers("Content-Type: application/json")
    Call<String> getContactDetails(@Header("Authorization") String authorization);


    @POST("profile/update_aboutmyself")
    @Headers("Content-Type: application/json")
    Call<String> updateAboutMyself(@Header("Authorization") String authorization,
                                     @Body String data);
    @POST("profile/update_pi_data")
    @Headers("Content-Type: application/json")
    Call<String> updatePIData(@Header("Authorization") String authorization,
                                   @Body String data);

    @POST("profile/update_ri_data")
    @Headers("Content-Type: application/json")
    Call<String> updateRIData(@Header("Authorization") String authorization,
                                   @Body String data);

    @POST("profile/update_ci_data")
    @Headers("Content-Type: application/json")
    Call<String> updateCIData(@Header("Authorization") String authorization,
                                   @Body String data);

    /**
     * Gallery data is fetched with POST, since the request needs a JSON body next to the token.
     */
    @POST("profile/get_gallery")
    @Headers("Content-Type: application/json")
    Call<String> getGalleryData(@Header("Authorization") String authorization,
                                   @Body String data);

}
