/*
 * A Gson TypeToken subclass that keeps List<? extends GameEntity> available at runtime.
 */
package app.ads;

import com.welnenor.db.entity.GameEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GameEntityListType extends TypeToken<List<? extends GameEntity>> {
  }
