/*
 * Lists the three request verbs the code tells apart: GET, POST and DELETE.
 */
package unnamed;

public enum HttpMethod {

    /**
     * get请求
     */
    GET,

    /**
     * post请求
     */
    POST,

    /**
     * delete请求
     */
    DELETE
}
