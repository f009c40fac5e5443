package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.bean.Category;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 商品分类接口
 */

public interface GoodsCategoryApi {

  // 商家商品分类顶级栏目
  @GET("goodsclass/getGoodsClassBylevel/{level}") Observable<BaseEntity<List<Category>>>
  getSuperGoodsCategory(@Path("level") int level);

  // 商家二级栏目(传一级栏目ID)
  @GET("goodsclass/getSubClassByTopClass/{parentId}") Observable<BaseEntity<List<Category>>>
  getSubGoodsCategory(@Path("parentId") long parentId);
}
